package com.melvavio.xmap.config;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.ctl.XMapController;
import com.melvavio.xmap.ctl.XMapControllerFactory;

import java.util.HashMap;
import java.util.Iterator;

/**
 * <code>XMapConfig</code> class is used to store the mapping's config info.
 *
 */
public class XMapConfig {
    private static final int FIELDCONFIGS_SIZE = 20;
    private String controlClassName = "";
    private XMapController controller;
    /**
     * FieldConfig values keyed by their name.
     */
    private HashMap fieldConfigs;
    private String mappingParamType;
    private String mappingResultType;
    private String name;
    private String paramClassName = "";
    private String resultClassName = "";

    /**
     * class constructor
     *
     * @param name
     */
    public XMapConfig(String name) {
        super();
        fieldConfigs = new HashMap(FIELDCONFIGS_SIZE);
        controller = null;
        mappingParamType = "";
        mappingResultType = "";
        this.name = name;
    }

    /**
     * addFieldConfig method add a field to mapped config.
     *
     * @param fieldConfig   added config field.
     * @throws XMapException   when add the field failed, XMapException will be thrown.
     */
    public void addFieldConfig(FieldConfig fieldConfig)
        throws XMapException {
        // A second field with the same name replaces the first in this map, but both are still
        // passed to the controller.
        fieldConfigs.put(fieldConfig.getName(), fieldConfig);

        // With no controller class configured, the controller is built from the param and result
        // types when the first field arrives. setParamType and setResultType must therefore be
        // called before any addFieldConfig.
        if (controller == null) {
            controller = XMapControllerFactory.getController(mappingParamType, mappingResultType);
            controller.setName(name);
        }

        controller.addField(fieldConfig);
    }

    /**
     * getController method returns mapped controller's instance.
     *
     * @return mapped controller's instance.
     */
    public XMapController getController() {
        // end() runs on every retrieval, so each XMapper.map or unmap call triggers it once.
        controller.end();

        return controller;
    }

    /**
     * getFieldsConfig method returns a array for the mapped fields' config info.
     *
     * @return the fields' config array.
     */
    public FieldConfig[] getFieldsConfig() {
        // The order follows HashMap iteration, not field index or the order in which fields were
        // added.
        FieldConfig[] configs = new FieldConfig[fieldConfigs.size()];
        int i = 0;

        for (Iterator iter = fieldConfigs.values().iterator(); iter.hasNext();) {
            configs[i] = (FieldConfig) iter.next();
            i++;
        }

        return configs;
    }

    /**
     * getName method returns name attribute value.
     *
     * @return name attribute value.
     */
    public String getName() {
        return name;
    }

    /**
     * setCtlClassName method sets controlClassName attribute value.
     *
     * @param mappingClass controlClassName value. If mappingClass is null or empty, will return imediately.
     */
    public void setCtlClassName(String mappingClass)
        throws XMapException {
        if ((mappingClass == null) || (mappingClass.trim().length() == 0)) {
            return;
        }

        controlClassName = mappingClass.trim();

        // This replaces any controller already held, and fields added earlier stay with the old
        // one. Call it before the first addFieldConfig.
        controller = XMapControllerFactory.getController(mappingClass);
        controller.setName(name);
    }

    /**
     * setParamClassName method sets paramClassName attribute value.
     *
     * @param mappingParamClass paramClassName value.
     */
    public void setParamClassName(String mappingParamClass) {
        paramClassName = mappingParamClass;
    }

    /**
     * setParamType method sets mapping param type attribute value.
     *
     * @param mappingParamType mapping param type value.
     */
    public void setParamType(String mappingParamType) {
        this.mappingParamType = mappingParamType;
    }

    /**
     * setResultClassName method sets resultClassName attribute value.
     *
     * @param mappingResultClass resultClassName attribute value.
     */
    public void setResultClassName(String mappingResultClass) {
        resultClassName = mappingResultClass;
    }

    /**
     * setResultType method sets mapping result type attribute value.
     *
     * @param mappingResultType mapped result type value.
     */
    public void setResultType(String mappingResultType) {
        this.mappingResultType = mappingResultType;
    }
}
