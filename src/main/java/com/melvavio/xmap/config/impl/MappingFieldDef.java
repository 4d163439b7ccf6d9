package com.melvavio.xmap.config.impl;

/**
 * Class MappingFieldDef.
 */
public class MappingFieldDef implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Internal field storage
	 */
	private java.util.ArrayList _fieldList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public MappingFieldDef() {
		super();
		// The only content is the list of Field entries. It is created here, so an empty
		// definition has zero fields rather than a null list.
		_fieldList = new java.util.ArrayList();
	}

	public void addField(final int index, final Field vField)
			throws java.lang.IndexOutOfBoundsException {
		// Later fields shift right. The index must be from 0 to getFieldCount() inclusive, or
		// IndexOutOfBoundsException is thrown.
		_fieldList.add(index, vField);
	}

	public void addField(final Field vField)
			throws java.lang.IndexOutOfBoundsException {
		_fieldList.add(vField);
	}

	public static com.melvavio.xmap.config.impl.MappingFieldDef unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.melvavio.xmap.config.impl.MappingFieldDef) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.melvavio.xmap.config.impl.MappingFieldDef.class,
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
	 * Method getField.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public Field[] getField() {
		// Returns a fresh array each call, but the Field objects inside are shared with the list.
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
		// Field does not override equals, so only the first entry that is the same instance is
		// removed.
		boolean removed = _fieldList.remove(vField);
		return removed;
	}

	public void setField(final Field[] fieldArray) {

		// -- copy array to collection
		_fieldList.clear();
		// The list is cleared before the array is read, so a null array throws after the old
		// fields are gone.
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
