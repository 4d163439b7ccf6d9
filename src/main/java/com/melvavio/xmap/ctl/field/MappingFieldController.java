/*
 * Hands a field to a separate mapping configuration looked up by this field's name, so that a
 * whole sub-record is read from or written to the same stream.
 */
package com.melvavio.xmap.ctl.field;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.config.XMapConfig;
import com.melvavio.xmap.config.XMapConfigFactory;

import java.io.IOException;
import java.io.OutputStream;

public class MappingFieldController extends BaseFieldController {

	/**
	 * value 的长度依赖body real length
	 * 
	 */
	public Object readFrom(Object valueObj, Object inputObj)
			throws XMapException {
		XMapConfig config = XMapConfigFactory.getConfig(this.getName());

		// Unmaps into valueObj itself, not into a property of it, and the nested configuration
		// alone decides how many bytes are consumed.
		return config.getController().unmap(inputObj, valueObj);
	}

	/**
	 * Maps the value with the configuration named by this field and writes the result.
	 */
	public void writeTo(Object value, Object outputObj) throws XMapException {
		XMapConfig config = XMapConfigFactory.getConfig(this.getName());
		OutputStream outs = (OutputStream) outputObj;
		try {
			// The nested map result is cast to a byte array and written as is, with no delimiter
			// after it.
			outs.write((byte[]) config.getController().map(value));
		} catch (IOException ex) {
			throw new XMapException("Field " + this.getName() + " map failed.",
					ex);
		}

	}

}
