/*
 * Describes to the Castor XML binding how the attributes of a field element map onto a Field
 * object, so that configuration text can be unmarshalled into Field and marshalled back. The
 * constructor registers one XMLFieldDescriptorImpl per attribute. Each is paired with an anonymous
 * XMLFieldHandler whose getValue reads a Field getter and whose setValue casts the attribute value
 * and calls the matching setter. The index and fill attributes are primitives with has and delete
 * companions, so their handlers translate between null and the unset state. The remaining methods
 * report fixed facts about the class: Field as the Java class, no parent, no identity and no
 * access mode.
 */
package com.melvavio.xmap.config.impl;

/**
 * Class FieldDescriptor.
 */
public class FieldDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String nsPrefix;

	/**
	 * Never assigned in this class, so getNameSpaceURI yields null, as getNameSpacePrefix does for
	 * nsPrefix.
	 */
	private java.lang.String nsURI;

	/**
	 * Element name that getXMLName reports; it is set once, in the constructor.
	 */
	private java.lang.String xmlName;

	/**
	 * Left null, so getIdentity reports that Field has no identity field.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public FieldDescriptor() {
		super();
		// Every field element, in mapping-field-def and in mapping alike, is read through this
		// descriptor. All its content is attributes.
		xmlName = "field";

		// One pair of working variables serves every attribute in turn. Each block must bind desc
		// to its handler with setHandler and register it with addFieldDescriptor before the
		// variables are reassigned for the next attribute; changing that order would attach a
		// handler to the wrong descriptor.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;

		// -- _name
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_name",
				"name",
				org.exolab.castor.xml.NodeType.Attribute);
		// Bridges the name attribute and Field: Castor calls getValue when marshalling and
		// setValue with the attribute text when unmarshalling.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getName();
			}

			// An attribute holds a simple value, so there is no child object to create and null is
			// returned; every handler below does the same.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				// Any failure, such as a ClassCastException when object is not a Field, is
				// rethrown as IllegalStateException carrying only the toString text, without the
				// original as its cause. Every setValue below follows this pattern.
				try {
					Field target = (Field) object;
					target.setName((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _index
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.Integer.TYPE,
				"_index",
				"index",
				org.exolab.castor.xml.NodeType.Attribute);
		// Declared with Integer.TYPE because index is a primitive int on Field, which tracks
		// separately whether it was set.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				// When no index was set, null is returned instead of the int default 0, so an
				// absent attribute stays distinct from index="0".
				if (!target.hasIndex()) {
					return null;
				}
				return new java.lang.Integer(target.getIndex());
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					// A null value unsets the index, as deleteIndex does.
					if (value == null) {
						target.deleteIndex();
						return;
					}
					// Castor hands over the parsed attribute boxed; a value that is not an Integer
					// fails the cast and surfaces as the IllegalStateException below.
					target.setIndex(((java.lang.Integer) value).intValue());
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _type
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_type",
				"type",
				org.exolab.castor.xml.NodeType.Attribute);
		// The type code is kept as raw text; XMapperTest reads the amount field's type back as
		// "N".
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getType();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setType((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _typeClass
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_typeClass",
				"type-class",
				org.exolab.castor.xml.NodeType.Attribute);
		// The third constructor argument, the hyphenated type-class, is the name matched in the
		// document; _typeClass is only the Java-side field name.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getTypeClass();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setTypeClass((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _size
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_size",
				"size",
				org.exolab.castor.xml.NodeType.Attribute);
		// size is typed String, not int, so the attribute text is stored unparsed; XMapperTest
		// expects "6" back as a string.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getSize();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setSize((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _align
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.melvavio.xmap.config.impl.types.FieldAlignType.class,
				"_align",
				"align",
				org.exolab.castor.xml.NodeType.Attribute);
		// This inner handler does only the plain get and set; below it is wrapped in an
		// EnumFieldHandler rather than installed directly.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getAlign();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setAlign((com.melvavio.xmap.config.impl.types.FieldAlignType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		// The enum handler turns the attribute text into a FieldAlignType through valueOf, and
		// back through toString.
		desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.melvavio.xmap.config.impl.types.FieldAlignType.class, handler));
		// Marks the value as immutable, which fits enum constants: they are replaced as a whole,
		// never changed in place.
		desc.setImmutable(true);
		addFieldDescriptor(desc);

		// -- _fill
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.Boolean.TYPE,
				"_fill",
				"fill",
				org.exolab.castor.xml.NodeType.Attribute);
		// fill follows the same pattern as index: a primitive boolean on Field, with hasFill and
		// deleteFill tracking whether it was given.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				if (!target.hasFill()) {
					return null;
				}
				// Returns the shared Boolean constants rather than allocating new ones; an unset
				// fill has already returned null above.
				return (target.getFill() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					// A null value unsets fill, as deleteFill does.
					if (value == null) {
						target.deleteFill();
						return;
					}
					target.setFill(((java.lang.Boolean) value).booleanValue());
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _fillStr
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_fillStr",
				"fill-str",
				org.exolab.castor.xml.NodeType.Attribute);
		// The fill-str text is stored exactly as given; nothing here checks its length or whether
		// it is empty.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getFillStr();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setFillStr((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _fillClass
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_fillClass",
				"fill-class",
				org.exolab.castor.xml.NodeType.Attribute);
		// fill-class names a class only as a string; nothing in this handler loads or checks that
		// class.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getFillClass();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setFillClass((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _value
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_value",
				"value",
				org.exolab.castor.xml.NodeType.Attribute);
		// The value attribute is stored as plain text with no conversion or default applied here.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getValue();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setValue((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _valueClass
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_valueClass",
				"value-class",
				org.exolab.castor.xml.NodeType.Attribute);
		// value-class is kept as a class name in a string; no class is loaded at this point.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getValueClass();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setValueClass((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _delimiter
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_delimiter",
				"delimiter",
				org.exolab.castor.xml.NodeType.Attribute);
		// The delimiter text is stored unchanged; an empty or multi-character delimiter is
		// accepted here as it is.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getDelimiter();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setDelimiter((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _typeAttr
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class,
				"_typeAttr",
				"type-attr",
				org.exolab.castor.xml.NodeType.Attribute);
		// type-attr text is stored unchecked; XMapperTest shows that an unsupported value fails
		// only later, during map, with an XMapException.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object)
					throws IllegalStateException {
				Field target = (Field) object;
				return target.getTypeAttr();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return null;
			}

			public void setValue(
					java.lang.Object object,
					java.lang.Object value) throws IllegalStateException,
					IllegalArgumentException {
				try {
					Field target = (Field) object;
					target.setTypeAttr((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);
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
		// Null: no access mode is declared for Field.
		return null;
	}

	/**
	 * Method getExtends.
	 * 
	 * @return the extends
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// Null: this descriptor has no parent descriptor to inherit field descriptors from.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		// Fixes the class that is built for a field element; every handler above casts its object
		// to Field and relies on this.
		return com.melvavio.xmap.config.impl.Field.class;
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
		// The descriptor acts as its own validator, so validation runs against the field
		// descriptors registered in the constructor.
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
