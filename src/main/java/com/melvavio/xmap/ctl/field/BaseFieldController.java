package com.melvavio.xmap.ctl.field;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.ctl.FieldController;
import com.melvavio.xmap.ctl.FillController;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.beanutils.BeanUtils;

/**
 * XML map: class companies xml element.
 */
public class BaseFieldController implements FieldController {

    protected String delimiter;

    protected FillController fillClass;

    protected String name;

    protected String size;

    protected String defValue;

    protected String typeAttr;

    protected String valueClass;

    public BaseFieldController() {
        this.delimiter = "";
        this.fillClass = null;

        this.defValue = "";
        this.name = "";
        this.valueClass = "";
        this.typeAttr = "";
        this.size = "0";
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getDelimiter()
     */
    public String getDelimiter() {
        return this.delimiter;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getFillClass()
     */
    public FillController getFillClass() {
        return this.fillClass;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getName()
     */
    public String getName() {
        return this.name;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getSize()
     */
    public int getSize() {
        return Integer.parseInt(this.size);
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getTypeAttr()
     */
    public String getTypeAttr() {
        return this.typeAttr;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getValue()
     */
    public String getValue() {
        return this.defValue;
    }

    /**
     * (non-Javadoc)
     *
     * @see com.melvavio.xmap.ctl.FieldController#getValueClass()
     */
    public String getValueClass() {
        return this.valueClass;
    }

    /**
     * Field initialize. Controller initialize duty.
     */
    public void init() {
    }

    /**
     * SubClass override it for unmap.
     *
     * @param valueObj the object whose property receives the read value.
     * @param inputObj the input stream to read from.
     * @throws XMapException
     */
    public Object readFrom(Object valueObj, Object inputObj) throws XMapException {
        return this.readFrom(valueObj, inputObj, -1);
    }

    /**
     * SubClass override it for unmap. It is an advanced feature of this class, called by
     * readFrom(Object valueObj, Object inputObj). For realize the 3 level extend mechanism, the
     * protocol field map or unmap code are written at readFrom method, format decoration which
     * still used in other protocol under fillCLass attribute. It is a better way to reused it
     * easily.
     * 
     * @param valueObj
     * @param inputObj
     * @param dynSize number of bytes to read, or -1 to use the configured size
     * @return
     * @throws XMapException
     */
    public Object readFrom(Object valueObj, Object inputObj, int dynSize) throws XMapException {
        String value = this.readValue(valueObj, inputObj, dynSize);

        try {
            BeanUtils.setProperty(valueObj, this.getName(), value);
        } catch (Exception ex) {
            throw new XMapException("Unmap field " + this.getName() + " failed.",
                    ex);
        }

        return valueObj;
    }

    /**
     * 此方法只对单个字段做处理
     * 
     */
    protected String readValue(Object valueObj, Object inputObj, int dynSize) throws XMapException {
        int realSize = 0;
        if (dynSize != -1) {
            realSize = dynSize;
        } else {
            realSize = this.getSize();
        }
        byte[] ba = new byte[realSize];

        InputStream ins = (InputStream) inputObj;
        try {
            new DataInputStream(ins).readFully(ba);
            ins.skip(this.getDelimiter().length());
        } catch (IOException ex) {
            throw new XMapException("Field " + this.getName() + " unmap failed.",
                    ex);
        }
        String value = new String(ba);

        if (this.getFillClass() != null) {
            value = (String) this.getFillClass().unfill(value);
        }

        return value;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public void setFillClass(FillController fillClass) {
        this.fillClass = fillClass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTypeAttr(String typeAttr) {
        this.typeAttr = typeAttr;
    }

    public void setValue(String value) {
        this.defValue = value;
    }

    public void setValueClass(String valueClass) {
        this.valueClass = valueClass;
    }

    protected void writeSingle(String value, Object outputObj) throws XMapException {
        if (value == null || value.trim().length() == 0) {
            value = this.defValue;
        }

        if (value.length() > this.getSize()) {
            value = value.substring(0, this.getSize());
        }

        String fillStr = value;

        if (this.getFillClass() != null) {
            fillStr = (String) this.getFillClass().fill(value);
        }

        fillStr += this.getDelimiter();

        OutputStream outs = (OutputStream) outputObj;
        try {
            outs.write(fillStr.getBytes());
        } catch (IOException ex) {
            throw new XMapException("Field " + this.getName() + " map failed.",
                    ex);
        }
    }

    /**
     * SubClass override it for map.
     *
     * @param valueObj  the object whose property is written.
     * @param outputObj the output stream to write to.
     * @throws XMapException
     */
    public void writeTo(Object valueObj, Object outputObj) throws XMapException {
        String value = null;
        try {
            value = BeanUtils.getProperty(valueObj, this.getName());
        } catch (Exception ex) {
            throw new XMapException("Field " + name + " map failed.", ex);
        }

        this.writeSingle(value, outputObj);
    }

}
