package com.melvavio.xmap.config.impl;

/**
 * Class MappingConfig.
 */
public class MappingConfig implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _mappingClass;

	private java.lang.String _name;

	private java.lang.String _path;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public MappingConfig() {
		// There are no defaults. mappingClass, name and path stay null until they are set or read
		// from XML.
		super();
	}

	public static com.melvavio.xmap.config.impl.MappingConfig unmarshal(
			final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor reads one MappingConfig from reader. Malformed XML gives MarshalException and a
		// schema violation gives ValidationException.
		return (com.melvavio.xmap.config.impl.MappingConfig) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.melvavio.xmap.config.impl.MappingConfig.class,
						reader);
	}

	/**
	 * Returns the value of field 'mappingClass'.
	 * 
	 * @return the value of field 'mappingClass'.
	 */
	public java.lang.String getMappingClass() {
		return this._mappingClass;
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
	 * Returns the value of field 'path'.
	 * 
	 * @return the value of field 'path'.
	 */
	public java.lang.String getPath() {
		return this._path;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// A ValidationException is turned into false and its message is lost. Call validate()
			// directly to see the reason.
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
	 * Sets the value of field 'mappingClass'.
	 * 
	 * @param mappingClass
	 *            the value of field 'mappingClass'.
	 */
	public void setMappingClass(final java.lang.String mappingClass) {
		this._mappingClass = mappingClass;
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
	 * Sets the value of field 'path'.
	 * 
	 * @param path
	 *            the value of field 'path'.
	 */
	public void setPath(final java.lang.String path) {
		this._path = path;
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
