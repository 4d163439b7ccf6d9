package com.melvavio.xmap.config.impl;

import com.melvavio.xmap.config.impl.types.FieldAlignType;

/**
 * Class Field.
 */
public class Field implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private FieldAlignType _align = FieldAlignType.valueOf("L");

	private java.lang.String _delimiter;

	/**
	 * Defaults to true, but hasFill() stays false until setFill() runs, so callers can tell this
	 * default apart from a value set explicitly.
	 */
	private boolean _fill = true;

	/**
	 * keeps track of state for field: _fill
	 */
	private boolean _has_fill;

	private java.lang.String _fillClass;

	private java.lang.String _fillStr = " ";

	/**
	 * A primitive cannot be null, so _has_index records whether an index was ever set. Until then
	 * getIndex() returns 0.
	 */
	private int _index;

	/**
	 * keeps track of state for field: _index
	 */
	private boolean _has_index;

	private java.lang.String _name;

	private java.lang.String _size;

	private java.lang.String _type;

	private java.lang.String _typeAttr;

	private java.lang.String _typeClass;

	private java.lang.String _value;

	private java.lang.String _valueClass;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Field() {
		// Repeats the initializer defaults of left alignment and a one-space fill string, so a new
		// Field never starts with either one null.
		super();
		setAlign(FieldAlignType.valueOf("L"));
		setFillStr(" ");
	}

	public static com.melvavio.xmap.config.impl.Field unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor builds the Field from the XML that reader supplies. Malformed input gives
		// MarshalException and a schema violation gives ValidationException.
		return (com.melvavio.xmap.config.impl.Field) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.melvavio.xmap.config.impl.Field.class, reader);
	}

	public void deleteFill() {
		// Only the flag is cleared. _fill keeps its last value, so getFill() still returns it
		// while hasFill() reports false.
		this._has_fill = false;
	}

	public void deleteIndex() {
		// Only the flag is cleared. getIndex() still returns the last index while hasIndex()
		// reports false.
		this._has_index = false;
	}

	/**
	 * Returns the value of field 'align'.
	 * 
	 * @return the value of field 'align'.
	 */
	public FieldAlignType getAlign() {
		return this._align;
	}

	/**
	 * Returns the value of field 'delimiter'.
	 * 
	 * @return the value of field 'delimiter'.
	 */
	public java.lang.String getDelimiter() {
		return this._delimiter;
	}

	/**
	 * Returns the value of field 'fill'.
	 * 
	 * @return the value of field 'fill'.
	 */
	public boolean getFill() {
		return this._fill;
	}

	/**
	 * Returns the value of field 'fillClass'.
	 * 
	 * @return the value of field 'fillClass'.
	 */
	public java.lang.String getFillClass() {
		return this._fillClass;
	}

	/**
	 * Returns the value of field 'fillStr'.
	 * 
	 * @return the value of field 'fillStr'.
	 */
	public java.lang.String getFillStr() {
		return this._fillStr;
	}

	/**
	 * Returns the value of field 'index'.
	 * 
	 * @return the value of field 'index'.
	 */
	public int getIndex() {
		return this._index;
	}

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'name'.
	 */
	public java.lang.String getName() {
		return this._name;
	}

	/**
	 * Returns the value of field 'size'.
	 * 
	 * @return the value of field 'size'.
	 */
	public java.lang.String getSize() {
		return this._size;
	}

	/**
	 * Returns the value of field 'type'.
	 * 
	 * @return the value of field 'type'.
	 */
	public java.lang.String getType() {
		return this._type;
	}

	/**
	 * Returns the value of field 'typeAttr'.
	 * 
	 * @return the value of field 'typeAttr'.
	 */
	public java.lang.String getTypeAttr() {
		return this._typeAttr;
	}

	/**
	 * Returns the value of field 'typeClass'.
	 * 
	 * @return the value of field 'typeClass'.
	 */
	public java.lang.String getTypeClass() {
		return this._typeClass;
	}

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'value'.
	 */
	public java.lang.String getValue() {
		return this._value;
	}

	/**
	 * Returns the value of field 'valueClass'.
	 * 
	 * @return the value of field 'valueClass'.
	 */
	public java.lang.String getValueClass() {
		return this._valueClass;
	}

	/**
	 * Method hasFill.
	 * 
	 * @return true if fill has been set
	 */
	public boolean hasFill() {
		return this._has_fill;
	}

	/**
	 * Method hasIndex.
	 * 
	 * @return true if index has been set
	 */
	public boolean hasIndex() {
		return this._has_index;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only a ValidationException becomes false. Any other runtime exception from the
			// validator still propagates to the caller.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(final org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void marshal(final java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Sets the value of field 'align'.
	 * 
	 * @param align
	 *            the value of field 'align'.
	 */
	public void setAlign(final FieldAlignType align) {
		this._align = align;
	}

	/**
	 * Sets the value of field 'delimiter'.
	 * 
	 * @param delimiter
	 *            the value of field 'delimiter'.
	 */
	public void setDelimiter(final java.lang.String delimiter) {
		this._delimiter = delimiter;
	}

	/**
	 * Sets the value of field 'fill'.
	 * 
	 * @param fill
	 *            the value of field 'fill'.
	 */
	public void setFill(final boolean fill) {
		this._fill = fill;
		// This line is what makes hasFill() true. Assigning _fill directly would leave the flag
		// false.
		this._has_fill = true;
	}

	public void setFillClass(java.lang.String fillClass) {
		this._fillClass = fillClass;
	}

	/**
	 * Sets the value of field 'fillStr'.
	 * 
	 * @param fillStr
	 *            the value of field 'fillStr'.
	 */
	public void setFillStr(final java.lang.String fillStr) {
		// A null argument replaces the one-space default, and nothing here restores it.
		this._fillStr = fillStr;
	}

	/**
	 * Sets the value of field 'index'.
	 * 
	 * @param index
	 *            the value of field 'index'.
	 */
	public void setIndex(final int index) {
		this._index = index;
		this._has_index = true;
	}

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(final java.lang.String name) {
		this._name = name;
	}

	/**
	 * Sets the value of field 'size'.
	 * 
	 * @param size
	 *            the value of field 'size'.
	 */
	public void setSize(final java.lang.String size) {
		this._size = size;
	}

	/**
	 * Sets the value of field 'type'.
	 * 
	 * @param type
	 *            the value of field 'type'.
	 */
	public void setType(final java.lang.String type) {
		this._type = type;
	}

	/**
	 * Sets the value of field 'typeAttr'.
	 * 
	 * @param typeAttr
	 *            the value of field 'typeAttr'.
	 */
	public void setTypeAttr(final java.lang.String typeAttr) {
		this._typeAttr = typeAttr;
	}

	/**
	 * Sets the value of field 'typeClass'.
	 * 
	 * @param typeClass
	 *            the value of field 'typeClass'.
	 */
	public void setTypeClass(final java.lang.String typeClass) {
		this._typeClass = typeClass;
	}

	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value
	 *            the value of field 'value'.
	 */
	public void setValue(final java.lang.String value) {
		this._value = value;
	}

	/**
	 * Sets the value of field 'valueClass'.
	 * 
	 * @param valueClass
	 *            the value of field 'valueClass'.
	 */
	public void setValueClass(final java.lang.String valueClass) {
		this._valueClass = valueClass;
	}

	/**
	 * Method validate.
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the
	 *             schema
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Castor checks this object against its descriptor and reports the first failure as a
		// ValidationException.
		validator.validate(this);
	}
}
