package com.melvavio.xmap.config;

/**
 * FielConfig class is used save all attributes of field configure.
 *
 */
public class FieldConfig {
    /**
     * Text attributes default to empty strings. Their setters trim the input and ignore null, so a
     * null input keeps the current value.
     */
    private String align = "";
    private String delimiter = "";
    /**
     * Filling is on unless the config turns it off.
     */
    private boolean fill = true;
    private String fillClass = "";
    private String fillStr = "";
    private int index = 0;
    private String name = null;
    /**
     * Unlike the other text attributes, size starts as null and is stored untrimmed.
     * XMapConfigFactory.loadFieldConfig always sets it, using "0" when the config leaves it empty.
     */
    private String size;
    private String type = "";
    private String typeAttr = "";
    private String typeClass = "";
    private String value = "";
    private String valueClass = "";

    /**
     * class consturctor
     *
     * @param name   the parameter mapped name.
     */
    public FieldConfig(String name) {
        super();
        // The name goes through setName, so it is trimmed and may stay null.
        setName(name);
    }

    /**
     * getAlign method returns the align attribute value.
     *
     * @return String align value.
     */
    public String getAlign() {
        return this.align;
    }

    /**
     * getDelimiter method returns the delimiter attribute value.
     *
     * @return String delimiter value.
     */
    public String getDelimiter() {
        return this.delimiter;
    }

    /**
     * getFillClass method returns the fillClass attribute value.
     *
     * @return String fillClass value.
     */
    public String getFillClass() {
        return this.fillClass;
    }

    /**
     * getFillStr method returns the fillString attribute value.
     *
     * @return String fillString value.
     */
    public String getFillStr() {
        return this.fillStr;
    }

    /**
     * getIndex method returns the index value.
     *
     * @return int attribute value.
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * getName method returns the paramter mapped name attribute value.
     *
     * @return String name attribute value. If name is null, will return null.
     */
    public String getName() {
        return this.name;
    }

    /**
     * getSize method returns the size attribute value.
     *
     * @return String size attribute value.
     */
    public String getSize() {
        return this.size;
    }

    /**
     * getType method returns type attribute value.
     *
     * @return String type attribute value.
     */
    public String getType() {
        return this.type;
    }

    /**
     * getTypeAttr method returns type attribute value.
     *
     * @return String type attribute value.
     */
    public String getTypeAttr() {
        return this.typeAttr;
    }

    /**
     * getTypeClass method returns typeClass attribute value.
     *
     * @return String typeClass attribute value.
     */
    public String getTypeClass() {
        return this.typeClass;
    }

    /**
     * getValue method return value attribute value.
     *
     * @return String value attribute value.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * getValueClass method returns valueClass attribute value.
     *
     * @return String valueClass attribute value.
     */
    public String getValueClass() {
        return this.valueClass;
    }

    /**
     * isFill method returns fill attribute value.
     *
     * @return boolean fill value.
     */
    public boolean isFill() {
        return this.fill;
    }

    /**
     * setAlign method sets align attribute value.
     *
     * @param align align attribute value. If align is null, will return imediately.
     */
    public void setAlign(String align) {
        if (align == null) {
            return;
        }

        this.align = align.trim();
    }

    /**
     * setDelimiter method sets delimiter attribute value.
     *
     * @param delimiter delimiter attribute value. If delimiter is null, will return imediately.
     */
    public void setDelimiter(String delimiter) {
        if (delimiter == null) {
            return;
        }

        this.delimiter = delimiter.trim();
    }

    /**
     * setFill method sets the fill attribute value.
     *
     * @param fill fill value.
     */
    public void setFill(boolean fill) {
        this.fill = fill;
    }

    /**
     * setFillClass method sets fillClass attribute value.
     *
     * @param fillClass fillClass value. If fillClass is null, will return imediately.
     */
    public void setFillClass(String fillClass) {
        if (fillClass == null) {
            return;
        }

        this.fillClass = fillClass.trim();
    }

    /**
     * setFillStr method sets fillStr attribute value.
     *
     * @param fillStr fillStr value. If fillStr is null, will return imediately.
     */
    public void setFillStr(String fillStr) {
        if (fillStr == null) {
            return;
        }

        this.fillStr = fillStr.trim();
    }

    /**
     * setIndex method sets the index attribute value.
     *
     * @param index   the setted index value.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * setName method sets name attribute value.
     *
     * @param name the setted paramter map name.
     */
    public void setName(String name) {
        // Unlike the other setters, a null name clears the field instead of keeping the previous
        // value.
        if (name == null) {
            this.name = null;
            return;
        }

        this.name = name.trim();
    }

    /**
     * setSize method sets size attribute value.
     *
     * @param size size attribute value.
     */
    public void setSize(String size) {
        // Stored as given, including null and surrounding spaces.
        this.size = size;
    }

    /**
     *
     * setType method sets type attribute value.
     *
     * @param type type attriubte value. If type is null, will return imediately.
     */
    public void setType(String type) {
        if (type == null) {
            return;
        }

        this.type = type.trim();
    }

    /**
     *
     * setTypeAttribute method sets typeAttr attribute value.
     *
     * @param typeAttr typeAttr attriubte value.
     */
    public void setTypeAttr(String typeAttr) {
        // Stored as given, untrimmed and possibly null, so getTypeAttr can return null although
        // the default is empty.
        this.typeAttr = typeAttr;
    }

    /**
     * setTypeClass method sets typeClass attribute value.
     *
     * @param typeClass typeClass attribute value. If typeClass is null, will return imediately.
     */
    public void setTypeClass(String typeClass) {
        if (typeClass == null) {
            return;
        }

        this.typeClass = typeClass.trim();
    }

    /**
     * setValue mthod sets value attribute value.
     *
     * @param value value attribute value.
     */
    public void setValue(String value) {
        if (value == null) {
            return;
        }

        this.value = value.trim();
    }

    /**
     * setValueClass method sets valueClass attribute value.
     *
     * @param valueClass valueClass value.
     */
    public void setValueClass(String valueClass) {
        if (valueClass == null) {
            return;
        }

        this.valueClass = valueClass.trim();
    }
}
