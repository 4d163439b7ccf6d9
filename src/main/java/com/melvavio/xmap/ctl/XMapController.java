package com.melvavio.xmap.ctl;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.config.FieldConfig;

/**
 * Title: XMapController
 * 
 */
public interface XMapController {

	/**
	 * add field into FieldArray.
	 * 
	 * @param field
	 * @throws XMapException
	 */
	void addField(FieldConfig field) throws XMapException;

	/**
	 * called after all fields have been added.
	 */
	void end();

	/**
	 * map the paramObj into output
	 * 
	 * @param paramObj
	 * @throws XMapException
	 * @return Object
	 */
	Object map(Object paramObj) throws XMapException;

	/**
	 * setname ,used by factory
	 * @param name
	 */
	public void setName(String name);

	/**
	 * unmap the paramObj into resultObject
	 * 
	 * @param paramObj
	 * @param resultObject
	 * @throws XMapException
	 * @return Object
	 */
	Object unmap(Object paramObj, Object resultObject) throws XMapException;
}
