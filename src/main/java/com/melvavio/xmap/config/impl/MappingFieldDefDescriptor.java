package com.melvavio.xmap.config.impl;

/**
 * Class MappingFieldDefDescriptor.
 */
public class MappingFieldDefDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String nsPrefix;

	private java.lang.String nsURI;

	private java.lang.String xmlName;

	private org.exolab.castor.xml.XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public MappingFieldDefDescriptor() {
		super();
		// This is the element name the class is bound to when Castor reads or writes XML.
		xmlName = "mapping-field-def";
		// Child elements are handled as a sequence, in the order their field descriptors are added
		// below.
		setCompositorAsSequence();

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;

		// -- _fieldList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.melvavio.xmap.config.impl.Field.class,
				"_fieldList",
				"field",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				MappingFieldDef target = (MappingFieldDef) object;
				// Returns the array copy from getField(), so marshalling sees the fields as they
				// are at that moment.
				return target.getField();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.melvavio.xmap.config.impl.Field();
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					MappingFieldDef target = (MappingFieldDef) object;
					// Castor calls this once for each field element. Each call appends, so
					// document order becomes list order.
					target.addField((com.melvavio.xmap.config.impl.Field) value);
				} catch (Exception ex) {
					// Only the exception's text is kept, and the original exception is not
					// attached as the cause.
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		desc.setRequired(true);
		// Multivalued lets the field element repeat. Each repetition becomes one setValue call.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		// -- validation code for: _fieldList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extends
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity, nsPrefix and nsURI are never assigned in this class, so these getters return
		// null.
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		return com.melvavio.xmap.config.impl.MappingFieldDef.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor serves as its own TypeValidator.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	public java.lang.String getXMLName() {
		return xmlName;
	}
}
