/*
 * Describes to Castor XML how an Xmap object binds to the root element "xmap". The constructor
 * registers three child element descriptors in sequence order. Each has an anonymous handler that
 * reads the child from an Xmap or writes it into one. The repeatable "mapping-config" and
 * "mapping" children go in one at a time through add methods, while the single "mapping-field-def"
 * goes through a setter. During unmarshalling, each handler's newInstance supplies an empty child
 * object, which is filled and then passed to setValue.
 */
package com.melvavio.xmap.config.impl;

/**
 * Class XmapDescriptor.
 */
public class XmapDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    //----------------/
    //- Constructors -/
    //----------------/

    public XmapDescriptor() {
        // _xmlName is only read by getXMLName, so "xmap" is the element name this descriptor
        // reports for Xmap.
        super();
        _xmlName = "xmap";

        //-- set grouping compositor
        setCompositorAsSequence();
        // These three locals are reused for each child below. Because desc still points at the
        // descriptor just added, setting its validator after addFieldDescriptor still changes the
        // registered descriptor.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler              handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;

        //-- initialize element descriptors

        //-- _mappingConfigList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.melvavio.xmap.config.impl.MappingConfig.class, "_mappingConfigList", "mapping-config", org.exolab.castor.xml.NodeType.Element);        
        // For this multivalued field, setValue runs once per parsed element and appends through
        // addMappingConfig, so repeated elements accumulate rather than overwrite each other.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                Xmap target = (Xmap) object;
                return target.getMappingConfig();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Xmap target = (Xmap) object;
                    target.addMappingConfig( (MappingConfig) value);
                }
                catch (Exception ex) {
                    // Any failure in the add call, including a ClassCastException for a value of
                    // the wrong type, is rethrown as IllegalStateException carrying only the
                    // original's text, not the exception as its cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns a fresh empty MappingConfig that is populated from the element's content
            // before being handed to setValue; the parent argument is not used.
            public Object newInstance( Object parent ) {
                return new MappingConfig();
            }
        } );
        desc.setHandler(handler);
        // Marks the element as repeatable, with each occurrence delivered separately to setValue.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        
        //-- validation code for: _mappingConfigList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of zero makes mapping-config optional; no maximum is set here.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
        //-- _mappingFieldDef
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.melvavio.xmap.config.impl.MappingFieldDef.class, "_mappingFieldDef", "mapping-field-def", org.exolab.castor.xml.NodeType.Element);        
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                Xmap target = (Xmap) object;
                return target.getMappingFieldDef();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Xmap target = (Xmap) object;
                    // Uses the setter because this field is single-valued, unlike the add calls of
                    // the two list fields.
                    target.setMappingFieldDef( (MappingFieldDef) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new MappingFieldDef();
            }
        } );
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _mappingFieldDef
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No minimum occurrence is set on this validator, unlike the two list fields, so its
        // bounds are the FieldValidator defaults.
        desc.setValidator(fieldValidator);
        //-- _mappingList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.melvavio.xmap.config.impl.Mapping.class, "_mappingList", "mapping", org.exolab.castor.xml.NodeType.Element);        
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                Xmap target = (Xmap) object;
                return target.getMapping();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Xmap target = (Xmap) object;
                    target.addMapping( (Mapping) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new Mapping();
            }
        } );
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        
        //-- validation code for: _mappingList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // As with mapping-config, the mapping element may appear zero or more times.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
    } //-- com.melvavio.xmap.config.impl.XmapDescriptor()


    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Neither an access mode nor a parent class descriptor is declared; both methods return
        // null.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    public java.lang.Class getJavaClass(
    ) {
        // Ties the descriptor to Xmap, the same class every handler above casts its parent object
        // to.
        return com.melvavio.xmap.config.impl.Xmap.class;
    } //-- java.lang.Class getJavaClass() 

    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself serves as the TypeValidator, so validation runs through the
        // superclass implementation using the field validators attached in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    } //-- java.lang.String getXMLName() 

}
