/*
 * Runs the mapper end to end against one shared configuration. Every mapping is loaded once before
 * the tests. Order and Item are the beans that the mappings read and fill through getters, setters
 * and an indexed items property. Echo is a custom controller; it proves that a controller class
 * named in the configuration receives the mapping name, its fields and the map and unmap calls.
 * RECORD is the expected fixed-format output for order(), and it is also the input for the unmap
 * tests.
 */
package com.melvavio.xmap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.melvavio.xmap.config.FieldConfig;
import com.melvavio.xmap.config.XMapConfigFactory;
import com.melvavio.xmap.ctl.XMapController;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Loads /xmap/order.xml from the classpath, then maps and unmaps an order with every field type.
 */
public class XMapperTest {
    /**
     * Built with ISO-8859-1 so that each character becomes exactly one byte. The 6-digit "000042"
     * is the zero-filled amount (offset 5, as zeroNumberIsZeroFilled checks). The key ABCDEF
     * appears as three bytes, two hex digits each. The flag Y appears although order() never sets
     * a flag. The two items "x" and "yz" are each padded to three characters at the end.
     */
    private static final String RECORD = "ab   000042Y \u00AB\u00CD\u00EF20261217h  02x  yz ";

    public static class Order {
        private String code = "";
        private String amount = "";
        private String flag = "";
        private String key = "";
        private String day = "";
        private String head = "";
        private String count = "";
        /**
         * Raw list that backs the indexed items property used by the mapping.
         */
        private ArrayList items = new ArrayList();

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * The index is ignored and the item is appended, so calls must come in index order 0, 1,
         * and so on; repeating an index adds a further element rather than replacing one.
         */
        public void setItems(int index, Object item) {
            items.add(item);
        }

        /**
         * Throws IndexOutOfBoundsException for an index not yet added.
         */
        public Object getItems(int index) {
            return items.get(index);
        }
    }

    public static class Item {
        private String name = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A controller of its own: it writes its name, its field count and the bean's text.
     */
    public static class Echo implements XMapController {
        /**
         * Filled through setName; the test expects it to be the mapping name, Echo or EchoMapping.
         */
        private String name;
        private int fieldCount = 0;

        public void addField(FieldConfig field) {
            // Counts the field configs handed over; the test expects 0 for Echo and 1 for
            // EchoMapping.
            fieldCount++;
        }

        public void end() {
        }

        public Object map(Object paramObj) {
            // For example, name Echo with 0 fields and the bean "hi" gives the bytes of
            // "Echo:0:hi".
            return (name + ":" + fieldCount + ":" + paramObj).getBytes();
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object unmap(Object paramObj, Object resultObject) {
            // Decodes the bytes with the platform charset and appends them to the StringBuffer
            // passed in as the result, then returns that same buffer.
            return ((StringBuffer) resultObject).append(new String((byte[]) paramObj));
        }
    }

    /**
     * Runs once for the class; every test shares the static mapper state loaded here.
     */
    @BeforeClass
    public static void init() throws XMapException {
        XMapper.init("/xmap/order.xml");
    }

    private static Order order() {
        Order order = new Order();
        order.setCode("ab");
        order.setAmount("42");
        order.setKey("ABCDEF");
        order.setDay("20261217");
        order.setHead("h");
        order.setCount("2");
        order.setItems(0, item("x"));
        order.setItems(1, item("yz"));
        return order;
    }

    private static Item item(String name) {
        Item item = new Item();
        item.setName(name);
        return item;
    }

    private static void assertOrder(Order read) {
        assertEquals("ab", read.getCode());
        assertEquals("42", read.getAmount());
        assertEquals("Y", read.getFlag());
        assertEquals("ABCDEF", read.getKey());
        assertEquals("20261217", read.getDay());
        assertEquals("h", read.getHead());
        assertEquals("2", read.getCount());
        assertEquals("x", ((Item) read.getItems(0)).getName());
        assertEquals("yz", ((Item) read.getItems(1)).getName());
    }

    @Test
    public void loadsDefinitionsAndNestedConfigFiles() {
        // The Item mapping must be registered alongside Order, or the nested items could not be
        // mapped.
        assertNotNull(XMapConfigFactory.getConfig("Item"));
        FieldConfig[] fields = XMapConfigFactory.getConfig("Order").getFieldsConfig();
        // Searches Order's fields for amount and returns on the first match; reaching the end of
        // the loop means amount was never loaded.
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getName().equals("amount")) {
                assertEquals("N", fields[i].getType());
                assertEquals("6", fields[i].getSize());
                return;
            }
        }
        throw new AssertionError("amount not loaded");
    }

    @Test
    public void mapsEveryFieldType() throws Exception {
        // Compares every byte of the record, so any change to a width, fill or field order fails
        // here.
        assertArrayEquals(RECORD.getBytes("ISO-8859-1"), (byte[]) XMapper.map("Order", order()));
    }

    @Test
    public void unmapsBytesAndStreams() throws Exception {
        byte[] record = RECORD.getBytes("ISO-8859-1");
        assertOrder((Order) XMapper.unmap("Order", record, new Order()));
        // The same bytes fed as an InputStream must yield the same bean as the byte array form.
        assertOrder((Order) XMapper.unmap("Order", new ByteArrayInputStream(record), new Order()));
    }

    @Test
    public void zeroNumberIsZeroFilledAndReadBackAsZero() throws Exception {
        Order order = order();
        order.setAmount("0");
        byte[] record = (byte[]) XMapper.map("Order", order);
        // Bytes 5 to 10 hold amount: "0" is written as six zeros rather than blanks.
        assertEquals("000000", new String(record, 5, 6, "ISO-8859-1"));
        // Reading strips the zero fill but keeps a single "0" instead of returning an empty
        // string.
        assertEquals("0", ((Order) XMapper.unmap("Order", record, new Order())).getAmount());
    }

    @Test
    public void rightAlignedFieldsArePaddedOnTheLeft() throws Exception {
        Order order = order();
        order.setCode("abc");
        order.setKey("ABCD");
        // The Aligned mapping pads on the left. The code "abc" becomes "***abc", and the key ABCD
        // takes two bytes behind a leading space byte.
        byte[] record = (byte[]) XMapper.map("Aligned", order);
        assertArrayEquals("***abc \u00AB\u00CD".getBytes("ISO-8859-1"), record);
        Order read = (Order) XMapper.unmap("Aligned", record, new Order());
        assertEquals("abc", read.getCode());
        // That leading pad byte is a space, 0x20, so it unpacks as the hex digits 20, and the key
        // reads back as 20ABCD, not ABCD.
        assertEquals("20ABCD", read.getKey());
    }

    @Test
    public void writesVarFieldsAndDelimiters() throws Exception {
        Order order = new Order();
        order.setCode("hello");
        order.setFlag("hi there");
        order.setHead("ok");
        order.setAmount("12");
        byte[] record = (byte[]) XMapper.map("Delimited", order);
        // Traced: the code "hello" gets a 2-digit length prefix, 05. The flag "hi there" gets a
        // 3-digit prefix, 008. The head "ok" is padded to three characters. The amount 12 is
        // zero-filled to four digits between the delimiters.
        assertEquals("05hello008hi thereok |0012|", new String(record, "ISO-8859-1"));
        Order read = (Order) XMapper.unmap("Delimited", record, new Order());
        assertEquals("hello", read.getCode());
        assertEquals("hi there", read.getFlag());
        assertEquals("ok", read.getHead());
        assertEquals("12", read.getAmount());
        order.setCode("abcdefghijklmnopqrstuvwxy");
        record = (byte[]) XMapper.map("Delimited", order);
        // A 25-character code is cut to 18 characters, with prefix 18, and it reads back cut as
        // well; the fields after it are unaffected.
        assertEquals("18abcdefghijklmnopqr008hi thereok |0012|", new String(record, "ISO-8859-1"));
        read = (Order) XMapper.unmap("Delimited", record, new Order());
        assertEquals("abcdefghijklmnopqr", read.getCode());
        assertEquals("hi there", read.getFlag());
        try {
            // BadVar's type-attr is accepted when the configuration loads and fails only when map
            // runs.
            XMapper.map("BadVar", order);
            fail();
        } catch (XMapException ex) {
            assertEquals("Map failed.Field code type-attr is not been supported.", ex.getMessage());
        }
    }

    @Test
    public void controllerClassesOfMappingConfigsAndMappingsAreReached() throws Exception {
        // Echo gets its controller from its mapping config and receives no fields, so the count is
        // 0.
        assertEquals("Echo:0:hi", new String((byte[]) XMapper.map("Echo", "hi")));
        assertEquals("rec", XMapper.unmap("Echo", "rec".getBytes(), new StringBuffer()).toString());
        // EchoMapping sets its controller on a mapping with one field, so the count is 1.
        assertEquals("EchoMapping:1:hi", new String((byte[]) XMapper.map("EchoMapping", "hi")));
        assertEquals("rec", XMapper.unmap("EchoMapping", "rec".getBytes(), new StringBuffer()).toString());
    }
}
