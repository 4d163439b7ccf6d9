/*
 * Stand-in: a small working replacement for FillUtils of the maker's unpublished commons library,
 * written from its callers in xmap. It holds only the members that xmap calls.
 */
package com.melvavio.commons.lang.fill;

/**
 * Pads values with a fill string and strips that padding again.
 */
public class FillUtils {

    /**
     * Pads value with repeats of fillStr until it holds at least size characters.
     *
     * @param value the value to pad.
     * @param size the length to reach.
     * @param fillStr the padding, repeated as a whole.
     * @param direct 0 pads on the left (align right), any other value on the right.
     * @return the padded value.
     */
    public static String fill(String value, int size, String fillStr, int direct) {
        StringBuffer pad = new StringBuffer();

        while ((value.length() + pad.length() < size) && (fillStr.length() > 0)) {
            pad.append(fillStr);
        }

        return (direct == 0) ? pad.append(value).toString() : value + pad;
    }

    /**
     * Pads bytes with repeats of the bytes of fillStr until they hold at least size bytes.
     *
     * @param value the bytes to pad.
     * @param size the length to reach.
     * @param fillStr the padding, repeated as a whole.
     * @param direct 0 pads on the left (align right), any other value on the right.
     * @return the padded bytes.
     */
    public static byte[] fill(byte[] value, int size, String fillStr, int direct) {
        byte[] fillBytes = fillStr.getBytes();
        int padSize = 0;

        while ((value.length + padSize < size) && (fillBytes.length > 0)) {
            padSize += fillBytes.length;
        }

        byte[] result = new byte[value.length + padSize];
        int padStart = (direct == 0) ? 0 : value.length;

        System.arraycopy(value, 0, result, (direct == 0) ? padSize : 0, value.length);
        for (int i = 0; i < padSize; i++) {
            result[padStart + i] = fillBytes[i % fillBytes.length];
        }

        return result;
    }

    /**
     * Strips repeats of fillStr from one end of value, undoing fill.
     *
     * @param value the padded value.
     * @param fillStr the padding to strip.
     * @param direct 0 strips from the left, any other value from the right.
     * @return the value without its padding.
     */
    public static String trim(String value, String fillStr, int direct) {
        if (fillStr.length() == 0) {
            return value;
        }

        if (direct == 0) {
            while (value.startsWith(fillStr)) {
                value = value.substring(fillStr.length());
            }
        } else {
            while (value.endsWith(fillStr)) {
                value = value.substring(0, value.length() - fillStr.length());
            }
        }

        return value;
    }

    /**
     * Pads value on the left with '0' until it holds size characters.
     *
     * @param value the value to pad.
     * @param size the length to reach.
     * @return the zero-filled value.
     */
    public static String zeroFill(String value, int size) {
        return fill(value, size, "0", 0);
    }
}
