/*
 * Stand-in: a small working replacement for HexUtils of the maker's unpublished commons library,
 * written from its callers in xmap. It holds only the members that xmap calls.
 */
package com.melvavio.commons.lang.convert;

/**
 * Converts between bytes and hex strings, two hex digits a byte.
 */
public class HexUtils {
    private static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * Reads each pair of hex digits as one byte.
     *
     * @param hex the hex digits, either case.
     * @return the bytes.
     */
    public static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];

        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }

        return bytes;
    }

    /**
     * Writes each byte as two upper-case hex digits.
     *
     * @param bytes the bytes.
     * @return the hex digits.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer hex = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            hex.append(HEX_DIGITS.charAt((bytes[i] >> 4) & 0xF)).append(HEX_DIGITS.charAt(bytes[i] & 0xF));
        }

        return hex.toString();
    }
}
