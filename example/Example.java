import com.melvavio.xmap.XMapper;

/**
 * Maps a payment bean to a fixed-format record with example/example.xml, then reads the record
 * back into a new bean. Run it from the project's root.
 */
public class Example {

    /**
     * The bean that the Payment mapping reads and fills.
     */
    public static class Payment {
        private String account = "";
        private String amount = "";
        private String currency = "";
        private String date = "";

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    public static void main(String[] args) throws Exception {
        XMapper.init("example/example.xml");

        Payment payment = new Payment();
        payment.setAccount("DE0012345");
        payment.setAmount("1999");
        payment.setDate("20261217");

        byte[] record = (byte[]) XMapper.map("Payment", payment);
        System.out.println("record: [" + new String(record) + "]");

        Payment read = (Payment) XMapper.unmap("Payment", record, new Payment());
        System.out.println("account=" + read.getAccount() + " amount=" + read.getAmount()
            + " currency=" + read.getCurrency() + " date=" + read.getDate());
    }
}
