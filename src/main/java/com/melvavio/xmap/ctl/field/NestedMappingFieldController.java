/*
 * Reads or writes a repeated group of sub-records, each handled by the mapping configuration named
 * in the type attribute. The repeat count is either the size text itself or, when size has the
 * form "#prop#", the value of that property on the bean. Reading creates one instance of the value
 * class per element and stores it at index i of the indexed property named by this field. Writing
 * fetches each element by index and writes the mapped bytes back to back.
 */
package com.melvavio.xmap.ctl.field;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.config.XMapConfig;
import com.melvavio.xmap.config.XMapConfigFactory;
import com.melvavio.xmap.ctl.XMapControllerFactory;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NestedMappingFieldController extends BaseFieldController {
	private static Log log = LogFactory
	.getLog(NestedMappingFieldController.class);

	public Object readFrom(Object valueObj, Object inputObj)
			throws XMapException {
		String realSize = this.size;
		// substring(1, length-1) drops the first and last characters, so "#count#" reads the
		// property "count".
		if (this.size.startsWith("#")) {
			try {
				realSize = BeanUtils.getProperty(valueObj, this.size.substring(1,
						this.size.length() - 1));
				// A missing or blank count means zero elements, so nothing is read.
				if (realSize == null || realSize.trim().length() == 0) {
					realSize = "0";
				}
			} catch (Exception ex) {
				throw new XMapException("macro " + this.size
						+ " can't been transfer.");
			}
		}
		int loopSize = Integer.parseInt(realSize);

		XMapConfig config = XMapConfigFactory.getConfig(this.getTypeAttr());
		String mappingClass = this.getValueClass();
		for (int i = 0; i < loopSize; i++) {
			// Each element gets a fresh instance, so indexed slots never share one object.
			Object valueIndexObj = XMapControllerFactory
					.newCtlClass(mappingClass);
			config.getController().unmap(inputObj, valueIndexObj);
			try {
				PropertyUtils.setIndexedProperty(valueObj, this.getName(), i,
						valueIndexObj);
			} catch (Exception ex) {
				throw new XMapException("Field " + this.name + " index " + i
						+ " set value object failed.", ex);
			}
		}

		return valueObj;
	}

	public void writeTo(Object value, Object outputObj) throws XMapException {
		
		String realSize = this.size;
		// This resolves the count the same way as on read, but from the bean being written, so the
		// count property must already hold the number of elements.
		if (this.size.startsWith("#")) {
			try {
				realSize = BeanUtils.getProperty(value, this.size.substring(1,
						this.size.length() - 1));
				if (realSize == null || realSize.trim().length() == 0) {
					realSize = "0";
				}
			} catch (Exception ex) {
				throw new XMapException("macro " + this.size
						+ " can't been transfer.");
			}
		}
		int loopSize = Integer.parseInt(realSize);
		OutputStream outs = (OutputStream) outputObj;
		XMapConfig config = XMapConfigFactory.getConfig(this.getTypeAttr());
		for (int i = 0; i < loopSize; i++) {
			Object valueObj = null;
			try {
				valueObj = PropertyUtils.getIndexedProperty(value, this
						.getName(), i);
			} catch (Exception ex) {
				throw new XMapException("Field " + this.name + " index " + i
						+ " get value object failed.", ex);
			}
			try {
				// Elements are written with no delimiter between them and none after the last one.
				outs.write((byte[]) config.getController().map(valueObj));
			} catch (IOException ex) {
				throw new XMapException("Field " + this.name + " index " + i
						+ " map failed.", ex);
			}
		}
	}
}
