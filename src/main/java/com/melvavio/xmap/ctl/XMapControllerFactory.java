package com.melvavio.xmap.ctl;

import com.melvavio.xmap.XMapException;

/**
 * Title: XMapControllerFactory
 */
public class XMapControllerFactory {

	/**
	 * Method getController. according paramClassTypeInfo and returnClassTypeInfo to create a controller
	 * 
	 * @param paramClassTypeInfo
	 * @param returnClassTypeInfo
	 * @return XMapController
	 * @throws XMapException
	 */
	public static XMapController getController(String paramClassTypeInfo,
			String returnClassTypeInfo) throws XMapException {
		// Both arguments are ignored; this always returns a fresh BaseXMapController.
		return new BaseXMapController();
	}

	/**
	 * Method getController.
	 * @param ctlClassName the controller class name
	 * @return XMapController
	 * @throws XMapException
	 */
	public static XMapController getController(String ctlClassName)
			throws XMapException {
		// The instance is created before the type check, so constructor side effects happen even
		// when the class is then rejected.
		Object obj = newCtlClass(ctlClassName);
		if (obj instanceof XMapController) {
			return (XMapController) obj;
		} else {
			throw new XMapException(ctlClassName
					+ " doesn't implement interface " + "XMapController");
		}
	}

	/**
	 * Method newCtlClass.
	 * @param mappingClass
	 * @throws XMapException
	 * @return Object
	 */
	public static Object newCtlClass(String mappingClass) throws XMapException {
		try {
			Class controlClass = Class.forName(mappingClass);
			// Needs an accessible no-argument constructor. Any failure, including an unknown class
			// name, is rethrown with the class name in the message.
			return controlClass.newInstance();
		} catch (Exception ex) {
			throw new XMapException("create class failed["
					+ mappingClass + "].", ex);
		}
	}
}
