package com.melvavio.xmap.config.impl.types;

import java.util.Hashtable;

/**
 * Class FieldAlignType.
 */
public class FieldAlignType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field L
     */
    public static final com.melvavio.xmap.config.impl.types.FieldAlignType L 
        = new com.melvavio.xmap.config.impl.types.FieldAlignType(FieldAlignType.L_TYPE, "L");

    /**
     * Field R
     */
    public static final com.melvavio.xmap.config.impl.types.FieldAlignType R 
        = new com.melvavio.xmap.config.impl.types.FieldAlignType(FieldAlignType.R_TYPE, "R");

    /**
     * Field L_TYPE
     */
    public static final int L_TYPE = 0;

    /**
     * Field R_TYPE
     */
    public static final int R_TYPE = 1;

    /**
     * Field _memberTable
     */
    private static java.util.Hashtable _memberTable = init();

    /**
     * Field type
     */
    private int type = -1;

    /**
     * Field stringValue
     */
    private java.lang.String stringValue = null;


      //----------------/
     //- Constructors -/
    //----------------/

    private FieldAlignType(int type, java.lang.String value) {
        // Private, so L and R are the only instances and can be compared with ==.
        super();
        this.type = type;
        this.stringValue = value;
    } //-- com.melvavio.xmap.config.impl.types.FieldAlignType(int, java.lang.String)


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method enumerate
     * 
     * 
     * 
     * @return Enumeration
     */
    public static java.util.Enumeration enumerate() {
        // Hashtable enumeration order is unspecified, so callers must not rely on L coming before
        // R.
        return _memberTable.elements();
    } //-- java.util.Enumeration enumerate() 

    /**
     * Method getType
     * 
     * 
     * 
     * @return int
     */
    public int getType() {
        return this.type;
    } //-- int getType() 

    /**
     * Method init
     * 
     * 
     * 
     * @return Hashtable
     */
    private static java.util.Hashtable init() {
        // Runs during static initialisation after L and R exist, because _memberTable is declared
        // below them. If it moved above them, put would receive null and Hashtable would throw
        // NullPointerException.
        Hashtable members = new Hashtable();
        members.put("L", L);
        members.put("R", R);
        return members;
    } //-- java.util.Hashtable init() 

    /**
     * Method toString
     * 
     * 
     * 
     * @return String
     */
    public java.lang.String toString() {
        // Returns the same code used as the lookup key, so valueOf(x.toString()) returns x.
        return this.stringValue;
    } //-- java.lang.String toString() 

    /**
     * Method readResolve returns the constant of the same code, so a deserialized value can
     * still be compared with ==.
     * 
     * @return Object
     */
    private java.lang.Object readResolve() {
        return valueOf(this.stringValue);
    } //-- java.lang.Object readResolve() 

    /**
     * 
     * @param string
     */
    public static com.melvavio.xmap.config.impl.types.FieldAlignType valueOf(java.lang.String string) {
        java.lang.Object obj = null;
        // Null skips the lookup, because Hashtable.get(null) would throw NullPointerException, and
        // falls through to the IllegalArgumentException below. Matching is case-sensitive, so "l"
        // is rejected.
        if (string != null) obj = _memberTable.get(string);
        if (obj == null) {
            String err = "'" + string + "' is not a valid FieldAlignType";
            throw new IllegalArgumentException(err);
        }
        return (FieldAlignType) obj;
    } //-- com.melvavio.xmap.config.impl.types.FieldAlignType valueOf(java.lang.String) 

}
