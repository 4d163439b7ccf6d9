package com.melvavio.xmap;

import com.melvavio.xmap.config.XMapConfig;
import com.melvavio.xmap.config.XMapConfigFactory;
import com.melvavio.xmap.ctl.XMapController;

/**
 * <code><b>XMapper</b></code> class is the main class of XMap. Users can ultilize XMapper to map java-oject to
 * raw-data, or unmap raw-data to java-object by the XMap config file.
 *
 * XMapper class use the static methods of init, map and unmap.
 *
 * <pre>
 * XMapper.init("./resource/xmap-config.xml"); //init XMap.
 * Object rawData = XMapper.map("XMapTestCase2.testMap", object); //map object to raw data.
 * Object object = XMapper.unmap("XMapTestCase2.testUnmap", object, rawData);  //unmap raw-data to java-object.
 *</pre>
 *
 */
public class XMapper {
    /**
     * Set only after XMapConfigFactory.init returns without throwing, so a failed init can be
     * tried again.
     */
    private static boolean isInit = false;

    /**
     * The init method is used to init XMap's environment. The XMap configue file path should be supplied.
     *
     * It an application uses the same configue file, init method can called more then one times. Each call
     * only the first call take effect.
     */
    public static synchronized void init(String configPath)
        throws XMapException {
        // Only the first successful call loads anything. Later calls are ignored, even if they
        // pass a different path.
        if (isInit) {
            return;
        }

        XMapConfigFactory.init(configPath);
        isInit = true;
    }

    /**
     * The map method is used to map java object into it's raw data.
     *
     * @param mapName the mapping name that is configued in configued file.
     * @param param the parameter that will be maped.
     * @return the mapped result.
     */
    public static Object map(String mapName, Object param)
        throws XMapException {
        if (!isInit) {
            throw new XMapException("Please use init() to init XMap env first.");
        }

        if (mapName == null || mapName.trim().length() == 0) {
            throw new IllegalArgumentException("Map config name is null or empty.");
        }

        if (param == null) {
            throw new IllegalArgumentException("Map param is null.");
        }

        // An unknown name comes back from the factory as null and is reported below as an
        // exception.
        XMapConfig config = XMapConfigFactory.getConfig(mapName);

        if (config == null) {
            throw new XMapException("Map name isn't exist");
        }
        else {
            XMapController controller = config.getController();

            return controller.map(param);
        }
    }

    /**
     * @param mapName the mapping name that is configued in configued file.
     * @param param the parameter that will be unmaped.
     * @param resultObj the result that will unmaped.
     * @return the unmaped result.
     */
    public static Object unmap(String mapName, Object param, Object resultObj)
        throws XMapException {
        // A null result object yields null before any other check, even when XMap has not been
        // initialised.
        if (resultObj == null) {
            return null;
        }

        if (!isInit) {
            throw new XMapException("Please use init() to init XMap env first.");
        }

        if (mapName == null || mapName.trim().length() == 0) {
            throw new IllegalArgumentException("Map config name is null or empty.");
        }

        if (param == null) {
            throw new IllegalArgumentException("Map param is null.");
        }

        XMapConfig config = XMapConfigFactory.getConfig(mapName);

        if (config == null) {
            throw new XMapException("Map name isn't exist");
        }

        XMapController controller = config.getController();

        return controller.unmap(param, resultObj);
    }
}
