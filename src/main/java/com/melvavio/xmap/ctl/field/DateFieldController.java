/*
 * Sets the field width to the trimmed length of the type attribute, for both reading and filling.
 */
package com.melvavio.xmap.ctl.field;

public class DateFieldController extends BaseFieldController {

    public int getSize() {
        return this.getTypeAttr().trim().length();
    }

    public void init() {
        this.getFillClass().setSize(this.getTypeAttr().trim().length());
    }
}
