/*
 * Numeric field: padded with zeros and right-aligned on write, and blank input reads back as "0".
 */
package com.melvavio.xmap.ctl.field;

import com.melvavio.xmap.XMapException;

import org.apache.commons.beanutils.BeanUtils;

public class NFieldController extends BaseFieldController {

	/**
	 * <p> 将占位符设置为0<p>
	 */
	public void init() {
		// A fill controller must be set before init, or these calls throw a NullPointerException.
		this.getFillClass().setFillStr("0");
		this.getFillClass().setAlign("R");
	}

	public Object readFrom(Object valueObj, Object inputObj)
			throws XMapException {
		String value = this.readValue(valueObj, inputObj, -1);

		// Input that is empty or only spaces after unfilling is stored as "0".
		if (value == null || value.trim().length() == 0) {
			value = "0";
		}

		try {
			BeanUtils.setProperty(valueObj, this.getName(), value);
		} catch (Exception ex) {
			throw new XMapException("Unmap field " + this.getName()
					+ " failed.", ex);
		}

		return valueObj;
	}
}
