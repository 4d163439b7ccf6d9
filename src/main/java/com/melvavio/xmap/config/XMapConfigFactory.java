package com.melvavio.xmap.config;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.config.impl.Field;
import com.melvavio.xmap.config.impl.Mapping;
import com.melvavio.xmap.config.impl.MappingConfig;
import com.melvavio.xmap.config.impl.MappingFieldDef;
import com.melvavio.xmap.config.impl.Xmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * <code>XMapConfigFactory</code> class is used to manage the xmap config file referenced resources. This knowledge
 * data mainly includes: the fields that can be referenced in mapping config filed; all config file, which guide
 * the XMap system to work.
 *
 */
public class XMapConfigFactory {
    private static final int DEFAULTMAPPINGFIELD_SIZE = 50;
    private static final int MAPPINGMAP_SIZE = 50;
    /**
     * Holds fieldDef entries by name while parsing. It is set to null once init completes.
     */
    private static HashMap defaultMappingFields;
    private static boolean isInit = false;
    private static Log log;
    private static HashMap mappingMap;

    static {
        log = LogFactory.getLog(XMapConfigFactory.class);
        defaultMappingFields = new HashMap(DEFAULTMAPPINGFIELD_SIZE);
        mappingMap = new HashMap(MAPPINGMAP_SIZE);
    }

    /**
     * getConfig method gets the mapping config obj for the given mapName.
     *
     * @param mapName   the mappping name.
     * @return the mapping config of the mapping name, or null.
     */
    public static XMapConfig getConfig(String mapName) {
        return (XMapConfig) mappingMap.get(mapName);
    }

    /**
     * getConfigs method gets all the mapping configs.
     *
     * @return maping config array.
     */
    public static XMapConfig[] getConfigs() {
        XMapConfig[] configs = new XMapConfig[mappingMap.size()];
        int i = 0;

        for (Iterator iter = mappingMap.values().iterator(); iter.hasNext();) {
            configs[i] = (XMapConfig) iter.next();
            i++;
        }

        return configs;
    }

    /**
     * init method is used init XMap environment. Firsttime, it will init the system knowledge information; then, it
     * will read the Xmap xml with the tree signs: <fieldDef>, <mapConfig> and <mapping>.
     *
     * Key knowledge populated by XMap includes:
     *
     * <p>
     * defaultMappingFields, which stores the field/member that can be  inferenced by the xmp xml
     * mappingMap, which stores the mapping names attached with the xml.
     * The xmap xml includes serveral parts.
     *
     * <code>MappingFieldDef</code> part stores the array of <code>Field</code> elements, which are put into the default-mapping-field Map.
     * <code>MappingConfig</code> part includes other XMap config files, which can be mounted tu current xmap xml for use.
     *           - Mapping part includes the mapping config information. This information will be made up the MappingConfig object,
     *              and be populated to the mapping map.
     *
     * @param configPath the xmap config file path.
     * @throws XMapException    the exception.
     */
    public static synchronized void init(String configPath)
        throws XMapException {
        // Only the first successful call parses. After that defaultMappingFields is null, so
        // parsing must not run again.
        if (isInit) {
            return;
        }

        // Any parse failure, including Castor marshal and validation errors, is wrapped in
        // XMapException. isInit stays false so init can be retried, though mappings registered
        // before the failure remain in mappingMap.
        try {
            parseConfig(configPath);
        } catch (Exception e) {
            throw new XMapException("Config file error.", e);
        }

        // default field definitions are only needed while parsing, including nested config files
        defaultMappingFields.clear();
        defaultMappingFields = null;

        isInit = true;
    }

    private static FieldConfig loadFieldConfig(Field field) {
        FieldConfig fieldConfig = new FieldConfig(field.getName());

        fieldConfig.setIndex(field.getIndex());
        fieldConfig.setName(field.getName());
        fieldConfig.setType(field.getType());
        fieldConfig.setTypeClass(field.getTypeClass());

        // An absent or empty size is stored as "0", so loaded fields never have a null size.
        if ((field.getSize() == null) || (field.getSize().length() == 0)) {
            fieldConfig.setSize("0");
        } else {
            fieldConfig.setSize(field.getSize());
        }

        // Align is kept in its string form. A null align leaves the empty default.
        fieldConfig.setAlign((field.getAlign() == null) ? null : field.getAlign().toString());
        fieldConfig.setFill(field.getFill());
        fieldConfig.setFillStr(field.getFillStr());
        fieldConfig.setFillClass(field.getFillClass());
        fieldConfig.setValue(field.getValue());
        fieldConfig.setValueClass(field.getValueClass());
        fieldConfig.setDelimiter(field.getDelimiter());
        fieldConfig.setTypeAttr(field.getTypeAttr());

        return fieldConfig;
    }

    private static void parseConfig(String configPath)
        throws MarshalException, ValidationException, XMapException, IOException {
        BufferedReader br;
        File configFile = new File(configPath);
        InputStream fis = null;

        if ((configPath == null) || (configPath.trim().length() == 0)) {
            throw new XMapException("Load config failed. Please config file path[" + configPath + "].");
        }

        // A path naming an existing file is read from the file system. Otherwise it is looked up
        // as a classpath resource, relative to this class's package unless it starts with "/".
        if (configFile.exists() && configFile.isFile()) {
            try {
                fis = new FileInputStream(configFile);
            } catch (FileNotFoundException ex) {
                throw new XMapException("Load config failed. Please check config file.", ex);
            }
        } else {
            log.trace("load resource as stream: " + configPath);
            fis = XMapConfigFactory.class.getResourceAsStream(configPath);

            if (fis == null) {
                throw new XMapException("Load config failed. Please config file path[" + configPath + "].");
            }
        }

        // The file is decoded with the platform default charset.
        br = new BufferedReader(new InputStreamReader(fis));

        Xmap xmap;
        try {
            xmap = Xmap.unmarshal(br);
        } finally {
            br.close();
        }

        //      初始化字段缺省配置
        MappingFieldDef mappingFieldDef = xmap.getMappingFieldDef();

        // Definitions go into the shared static map, so definitions from a nested file are visible
        // to later mappings. A repeated name replaces the earlier definition.
        if ((mappingFieldDef != null) && (mappingFieldDef.getFieldCount() > 0)) {
            Field[] fields = mappingFieldDef.getField();

            for (int i = 0; i < fields.length; i++) {
                FieldConfig fieldConfig = loadFieldConfig(fields[i]);

                defaultMappingFields.put(fieldConfig.getName(), fieldConfig);
            }
        }
        if(log.isTraceEnabled())
			log.trace("mapping-config-def count:"+xmap.getMappingConfigCount());
        //      处理其它映射文件
        if (xmap.getMappingConfigCount() != 0) {
            MappingConfig[] mappingConfig = xmap.getMappingConfig();
            String mappingClass = null;
            String name = null;
            String path = null;

            for (int i = 0; i < mappingConfig.length; i++) {
                name = mappingConfig[i].getName();

                if (name == null) {
                    throw new XMapException("Some mapping-config names are empty.");
                }

                XMapConfig config = new XMapConfig(name);

                mappingClass = mappingConfig[i].getMappingClass();
                path = mappingConfig[i].getPath();

                // Without a mapping class, the entry names another config file. That file is
                // parsed recursively into the same static maps before this file's own mappings are
                // read.
                if ((mappingClass == null) || (mappingClass.trim().length() == 0)) {
                    parseConfig(path);
                } else {
                    // With a mapping class, the controller instance is created through the factory
                    // here, and the config is registered under its name.
                    config.setCtlClassName(mappingClass);
                    mappingMap.put(name, config);
                }
            }
        }

        Mapping[] mapping = xmap.getMapping();
        if(log.isTraceEnabled())
			log.trace("mapping count:"+xmap.getMappingCount());
        for (int i = 0; i < mapping.length; i++) {
            String mappingName = mapping[i].getName();
            if(log.isTraceEnabled())
				log.trace("get mapping:"+mappingName);
            // A mapping without a name stops the whole parse.
            if (mappingName == null) {
                throw new XMapException("Some mapping names are empty.");
            }

            String mappingParamClass = mapping[i].getParamClass();
            String mappingResultClass = mapping[i].getResultClass();
            String mappingCtlClass = mapping[i].getCtrClass();
            String mappingParamType = mapping[i].getParamType();
            String mappingResultType = mapping[i].getResultType();
            // A later mapping with the same name, in this file or another, replaces the earlier
            // one when it is registered below.
            XMapConfig xmapConfig = new XMapConfig(mappingName);

            // The types are set before any field is added, so a lazily created controller sees
            // them.
            xmapConfig.setParamClassName(mappingParamClass);
            xmapConfig.setResultClassName(mappingResultClass);
            xmapConfig.setCtlClassName(mappingCtlClass);
            xmapConfig.setParamType(mappingParamType);
            xmapConfig.setResultType(mappingResultType);

            if (mapping[i].getFieldCount() > 0) {
                Field[] fields = mapping[i].getField();

                for (int j = 0; j < fields.length; j++) {
                    FieldConfig fieldConfig = loadFieldConfig(fields[j]);
                    String name = fieldConfig.getName();

                    if (name == null) {
                        throw new XMapException(
                            "Names of some fields in mapping " + mappingName + " are empty.");
                    }

                    // A field without its own type is replaced by the fieldDef entry of the same
                    // name. Its other attributes in this mapping are dropped, and every mapping
                    // that refers to that entry shares the same FieldConfig instance.
                    if ((fieldConfig.getType() == null) || (fieldConfig.getType().length() == 0)) {
                        fieldConfig = (FieldConfig) defaultMappingFields.get(fieldConfig.getName());

                        if (fieldConfig == null) {
                            throw new XMapException("Define of field " + name
                                + " in mapping " + mappingName + " is not been found.");
                        }
                    }

                    xmapConfig.addFieldConfig(fieldConfig);
                }
            }

            // add to map pointer list
            mappingMap.put(mappingName, xmapConfig);
        }
        if (log.isTraceEnabled()) {
            log.trace("XMap config end.");
        }
    }
}
