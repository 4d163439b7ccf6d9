package com.melvavio.xmap.config.impl;

/**
 * Class Mapping.
 */
public class Mapping implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _ctrClass;

	/**
	 * Internal field storage
	 */
	private java.util.ArrayList _fieldList;

	private java.lang.String _name;

	private java.lang.String _paramClass;

	private java.lang.String _paramType;

	private java.lang.String _resultClass;

	private java.lang.String _resultType;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Mapping() {
		super();
		// The list is created at construction, so a Mapping with no fields has an empty list,
		// never a null one.
		_fieldList = new java.util.ArrayList();
	}

	public void addField(final int index, final Field vField)
			throws java.lang.IndexOutOfBoundsException {
		// ArrayList.add shifts later fields right. The index must be from 0 to getFieldCount()
		// inclusive, or IndexOutOfBoundsException is thrown.
		_fieldList.add(index, vField);
	}

	public void addField(final Field vField)
			throws java.lang.IndexOutOfBoundsException {
		// Appends to the end. The list accepts duplicates and null.
		_fieldList.add(vField);
	}

	public static com.melvavio.xmap.config.impl.Mapping unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.melvavio.xmap.config.impl.Mapping) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.melvavio.xmap.config.impl.Mapping.class,
						reader);
	}

	/**
	 * Method clearField.
	 */
	public void clearField() {
		_fieldList.clear();
	}

	/**
	 * Method enumerateField.
	 * 
	 * @return an Enumeration over all possible elements of this collection
	 */
	public java.util.Enumeration enumerateField() {
		// Wraps the live iterator. Changing the list while enumerating makes the next step throw
		// ConcurrentModificationException.
		return new org.exolab.castor.util.IteratorEnumeration(
				_fieldList.iterator());
	}

	/**
	 * Returns the value of field 'ctrClass'.
	 * 
	 * @return the value of field 'ctrClass'.
	 */
	public java.lang.String getCtrClass() {
		return this._ctrClass;
	}

	/**
	 * Method getField.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public Field[] getField() {
		// Each call returns a new array, so resizing or refilling it leaves the list unchanged.
		// The Field objects inside are shared, not copied.
		final int size = this._fieldList.size();
		final Field[] mArray = new Field[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Field) _fieldList.get(index);
		}
		return mArray;
	}

	/**
	 * Method getField.
	 * 
	 * @param index
	 */
	public Field getField(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for get
		if (index < 0 || index > _fieldList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (Field) _fieldList.get(index);
	}

	/**
	 * Method getFieldCount.
	 * 
	 * @return the size of this collection
	 */
	public int getFieldCount() {
		return this._fieldList.size();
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
	 * Returns the value of field 'paramClass'.
	 * 
	 * @return the value of field 'paramClass'.
	 */
	public java.lang.String getParamClass() {
		return this._paramClass;
	}

	/**
	 * Returns the value of field 'paramType'.
	 * 
	 * @return the value of field 'paramType'.
	 */
	public java.lang.String getParamType() {
		return this._paramType;
	}

	/**
	 * Returns the value of field 'resultClass'.
	 * 
	 * @return the value of field 'resultClass'.
	 */
	public java.lang.String getResultClass() {
		return this._resultClass;
	}

	/**
	 * Returns the value of field 'resultType'.
	 * 
	 * @return the value of field 'resultType'.
	 */
	public java.lang.String getResultType() {
		return this._resultType;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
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
	 * Method removeField.
	 * 
	 * @param vField
	 */
	public boolean removeField(final Field vField) {
		// Field does not override equals, so this removes only the first entry that is the same
		// instance. It returns false if no entry matches.
		boolean removed = _fieldList.remove(vField);
		return removed;
	}

	/**
	 * Sets the value of field 'ctrClass'.
	 * 
	 * @param ctrClass
	 *            the value of field 'ctrClass'.
	 */
	public void setCtrClass(final java.lang.String ctrClass) {
		this._ctrClass = ctrClass;
	}

	public void setField(final Field[] fieldArray) {

		// -- copy array to collection
		_fieldList.clear();
		// The list is cleared before the array is read, so a null array throws after the old
		// fields are already gone. Elements are added by reference.
		for (int i = 0; i < fieldArray.length; i++) {
			this._fieldList.add(fieldArray[i]);
		}
	}

	public void setField(final int index, final Field vField)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _fieldList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_fieldList.set(index, vField);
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
	 * Sets the value of field 'paramClass'.
	 * 
	 * @param paramClass
	 *            the value of field 'paramClass'.
	 */
	public void setParamClass(final java.lang.String paramClass) {
		this._paramClass = paramClass;
	}

	/**
	 * Sets the value of field 'paramType'.
	 * 
	 * @param paramType
	 *            the value of field 'paramType'.
	 */
	public void setParamType(final java.lang.String paramType) {
		this._paramType = paramType;
	}

	/**
	 * Sets the value of field 'resultClass'.
	 * 
	 * @param resultClass
	 *            the value of field 'resultClass'.
	 */
	public void setResultClass(final java.lang.String resultClass) {
		this._resultClass = resultClass;
	}

	/**
	 * Sets the value of field 'resultType'.
	 * 
	 * @param resultType
	 *            the value of field 'resultType'.
	 */
	public void setResultType(final java.lang.String resultType) {
		this._resultType = resultType;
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
		validator.validate(this);
	}
}
