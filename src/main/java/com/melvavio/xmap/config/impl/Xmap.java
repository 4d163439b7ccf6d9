package com.melvavio.xmap.config.impl;

/**
 * Class Xmap.
 */
public class Xmap implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Internal field storage
	 */
	private java.util.ArrayList _mappingConfigList;

	/**
	 * This is not created in the constructor. It stays null until setMappingFieldDef() runs or the
	 * XML supplies one.
	 */
	private MappingFieldDef _mappingFieldDef;

	/**
	 * Internal field storage
	 */
	private java.util.ArrayList _mappingList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Xmap() {
		super();
		// Both lists exist from construction, so an Xmap with no mappings has empty lists rather
		// than null ones.
		_mappingList = new java.util.ArrayList();
		_mappingConfigList = new java.util.ArrayList();
	}

	public void addMapping(final int index,
			final Mapping vMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Later mappings shift right. The index must be from 0 to getMappingCount() inclusive, or
		// IndexOutOfBoundsException is thrown.
		_mappingList.add(index, vMapping);
	}

	public void addMapping(final Mapping vMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Appends to the end. Duplicates and null are accepted.
		_mappingList.add(vMapping);
	}

	public void addMappingConfig(final int index,
			final MappingConfig vMappingConfig)
			throws java.lang.IndexOutOfBoundsException {
		// Later entries shift right. The index must be from 0 to getMappingConfigCount()
		// inclusive.
		_mappingConfigList.add(index, vMappingConfig);
	}

	public void addMappingConfig(final MappingConfig vMappingConfig)
			throws java.lang.IndexOutOfBoundsException {
		_mappingConfigList.add(vMappingConfig);
	}

	public static com.melvavio.xmap.config.impl.Xmap unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Reads a whole document rooted at this class, including nested mappings, configs and the
		// field definition.
		return (com.melvavio.xmap.config.impl.Xmap) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.melvavio.xmap.config.impl.Xmap.class,
						reader);
	}

	/**
	 * Method clearMapping.
	 */
	public void clearMapping() {
		_mappingList.clear();
	}

	/**
	 * Method clearMappingConfig.
	 */
	public void clearMappingConfig() {
		_mappingConfigList.clear();
	}

	/**
	 * Method enumerateMapping.
	 * 
	 * @return an Enumeration over all possible elements of this collection
	 */
	public java.util.Enumeration enumerateMapping() {
		// Wraps the live iterator. Adding or removing mappings while enumerating makes the next
		// step throw ConcurrentModificationException.
		return new org.exolab.castor.util.IteratorEnumeration(
				_mappingList.iterator());
	}

	/**
	 * Method enumerateMappingConfig.
	 * 
	 * @return an Enumeration over all possible elements of this collection
	 */
	public java.util.Enumeration enumerateMappingConfig() {
		return new org.exolab.castor.util.IteratorEnumeration(
				_mappingConfigList.iterator());
	}

	/**
	 * Method getMapping.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public Mapping[] getMapping() {
		// Returns a new array each call, and the Mapping objects inside are shared with the list.
		final int size = this._mappingList.size();
		final Mapping[] mArray = new Mapping[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (Mapping) _mappingList.get(index);
		}
		return mArray;
	}

	/**
	 * Method getMapping.
	 * 
	 * @param index
	 */
	public Mapping getMapping(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for get
		if (index < 0 || index > _mappingList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (Mapping) _mappingList.get(index);
	}

	/**
	 * Method getMappingConfig.Returns the contents of the collection in an
	 * Array.
	 * 
	 * @return this collection as an Array
	 */
	public MappingConfig[] getMappingConfig() {
		// Returns a new array each call, and the MappingConfig objects inside are shared with the
		// list.
		final int size = this._mappingConfigList.size();
		final MappingConfig[] mArray = new MappingConfig[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (MappingConfig) _mappingConfigList.get(index);
		}
		return mArray;
	}

	/**
	 * Method getMappingConfig.
	 * 
	 * @param index
	 */
	public MappingConfig getMappingConfig(final int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for get
		if (index < 0 || index > _mappingConfigList.size()) {
			throw new IndexOutOfBoundsException();
		}
		return (MappingConfig) _mappingConfigList.get(index);
	}

	/**
	 * Method getMappingConfigCount.
	 * 
	 * @return the size of this collection
	 */
	public int getMappingConfigCount() {
		return this._mappingConfigList.size();
	}

	/**
	 * Method getMappingCount.
	 * 
	 * @return the size of this collection
	 */
	public int getMappingCount() {
		return this._mappingList.size();
	}

	/**
	 * Returns the value of field 'mappingFieldDef'.
	 * 
	 * @return the value of field 'MappingFieldDef'.
	 */
	public MappingFieldDef getMappingFieldDef() {
		return this._mappingFieldDef;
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
	 * Method removeMapping.
	 * 
	 * @param vMapping
	 */
	public boolean removeMapping(final Mapping vMapping) {
		// Mapping does not override equals, so only the first entry that is the same instance is
		// removed.
		boolean removed = _mappingList.remove(vMapping);
		return removed;
	}

	/**
	 * Method removeMappingConfig.
	 * 
	 * @param vMappingConfig
	 */
	public boolean removeMappingConfig(final MappingConfig vMappingConfig) {
		// MappingConfig does not override equals, so removal matches by instance, not by name or
		// path.
		boolean removed = _mappingConfigList.remove(vMappingConfig);
		return removed;
	}

	public void setMapping(final Mapping[] mappingArray) {
		// -- copy array to collection
		_mappingList.clear();
		// The list is cleared first, so a null array throws after the old mappings are gone.
		for (int i = 0; i < mappingArray.length; i++) {
			this._mappingList.add(mappingArray[i]);
		}
	}

	public void setMapping(final int index, final Mapping vMapping)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _mappingList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_mappingList.set(index, vMapping);
	}

	public void setMappingConfig(final MappingConfig[] mappingConfigArray) {
		// -- copy array to collection
		_mappingConfigList.clear();
		// The list is cleared first, so a null array throws after the old configs are gone.
		for (int i = 0; i < mappingConfigArray.length; i++) {
			this._mappingConfigList.add(mappingConfigArray[i]);
		}
	}

	public void setMappingConfig(final int index,
			final MappingConfig vMappingConfig)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for set
		if (index < 0 || index > _mappingConfigList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_mappingConfigList.set(index, vMappingConfig);
	}

	/**
	 * Sets the value of field 'mappingFieldDef'.
	 * 
	 * @param mappingFieldDef
	 *            the value of field 'mappingFieldDef'.
	 */
	public void setMappingFieldDef(final MappingFieldDef mappingFieldDef) {
		// Accepts null, which leaves the document without a field definition.
		this._mappingFieldDef = mappingFieldDef;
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
