package com.melvavio.xmap.ctl;

import com.melvavio.xmap.XMapException;

/**
 * Title: FieldController
 */
public interface FieldController {

    /**
     * Method getDelimiter.
     * @return String
     */
    String getDelimiter();

    /**
     * Method getFillClass.
     * @return FillController
     */
    FillController getFillClass();

    /**
     * Method getName.
     * @return String
     */
    String getName();

    /**
     * Method getSize.
     * @return int
     */
    int getSize();

    /**
     * Method getTypeAttr.
     * @return String
     */
    String getTypeAttr();

    /**
     * Method getValue.
     * @return String
     */
    String getValue();

    /**
     * Method getValueClass.
     * @return String
     */
    String getValueClass();

    /**
     * Method init.
     */
    void init();

    /**
     * Method readFrom.
     * @param paramObj
     * @param inputStream
     * @throws XMapException
     * @return Object
     */
    Object readFrom(Object paramObj, Object inputStream) throws XMapException;

    /**
     * Method setDelimiter.
     * @param delimiter
     */
    void setDelimiter(String delimiter);

    /**
     * Method setFillClass.
     * @param fill
     */
    void setFillClass(FillController fill);

    /**
     * Method setName.
     * @param name
     */
    void setName(String name);

    /**
     * Method setSize.
     * @param size
     */
    void setSize(String size);

    /**
     * Method setTypeAttr.
     * @param typeAttr
     */
    void setTypeAttr(String typeAttr);

    /**
     * Method setValue.
     * @param value
     */
    void setValue(String value);

    /**
     * Method setValueClass.
     * @param valueClass
     */
    void setValueClass(String valueClass);

    /**
     * Method writeTo.
     * @param paramObj
     * @param outputStream
     * @throws XMapException
     */
    void writeTo(Object paramObj, Object outputStream) throws XMapException;
}
