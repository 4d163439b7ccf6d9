package com.melvavio.xmap.ctl.fill;

import com.melvavio.commons.lang.fill.FillUtils;
import com.melvavio.xmap.ctl.FillController;

/**
 * default fill Controller
 */
public class BaseFillController implements FillController {
    /**
     * Defaults until setters run: empty fillStr, size 0, and empty align, which counts as left
     * (direction 1).
     */
    protected String fillStr = "";
    protected int size = 0;
    protected String align = "";

    /**
     * Only "R" (case-insensitive) gives direction 0; every other align, including the empty
     * default, gives 1.
     */
    public Object fill(Object value) {
        int fillDirect = 0;
        if(align.equalsIgnoreCase("R")) {
            fillDirect = 0;
        } else {
            fillDirect = 1;
        }

        // Output is cut to exactly size characters; substring throws if the filled string is
        // shorter than size.
        return FillUtils.fill((String)value, size, fillStr, fillDirect).
            substring(0, size);
    }

    public String getAlign() {
        return align;
    }

    public String getFillStr() {
        return fillStr;
    }

    public int getSize() {
        return size;
    }

    /**
     * what the type(WORD) field is
     * @param align: (R:align right, other: align left)
     */
    public void setAlign(String align) {
        this.align = align;
    }

    /**
     * what the filled(WORD) field is; blank or null means a space
     * @param fillStr
     */
    public void setFillStr(String fillStr) {
        // Whitespace-only input also counts as blank, so "  " becomes a single space.
        if((fillStr == null) || (fillStr.trim().length() == 0)) {
            this.fillStr = " ";
        } else {
            this.fillStr = fillStr;
        }
    }

    /**
     * what the size is.
     * @param size
     */
    public void setSize(int size) {
        this.size = size;
    }

    public Object unfill(Object value) {
        int fillDirect = 0;
        if(align.equalsIgnoreCase("R")) {
            fillDirect = 0;
        } else {
            fillDirect = 1;
        }
        // Strips fillStr using the same direction rule as fill, so fill and unfill stay paired.
        return FillUtils.trim((String)value, fillStr, fillDirect);
    }

}
