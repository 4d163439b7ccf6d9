/*
 * Variable-length field with a numeric length prefix of 2 ("LL") or 3 ("LLL") digits. On read, the
 * prefix is parsed and exactly that many value bytes follow. On write, the value is cut so that
 * prefix plus value fit in size, then the zero-filled length is prepended.
 */
package com.melvavio.xmap.ctl.field;

import com.melvavio.commons.lang.fill.FillUtils;
import com.melvavio.xmap.XMapException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.beanutils.BeanUtils;

public class VARFieldController extends BaseFieldController {

	/**
	 * <p>覆盖父类的fill设置方法。变长的长度字段是定长的，不需要填充<p>
	 */
	public void init() {
		// With no fill controller, the base read does not unfill and the base write does not pad.
		super.setFillClass(null);
	}

	public Object readFrom(Object valueObj, Object inputObj)
			throws XMapException {
		int realSize = 0;

		// Any type attribute other than LL or LLL is rejected on both read and write.
		if (this.getTypeAttr().equalsIgnoreCase("LL")) {
			realSize = 2;
		} else if (this.getTypeAttr().equalsIgnoreCase("LLL")) {
			realSize = 3;
		} else {
			throw new XMapException("Field " + this.getName()
					+ " type-attr is not been supported.");
		}

		byte[] ba = new byte[realSize];

		InputStream ins = (InputStream) inputObj;
		
		try {
			new DataInputStream(ins).readFully(ba);
			int valueSize = Integer.parseInt(new String(ba));

			// The dynamic size replaces the configured size, so "12" followed by 12 bytes sets the
			// property to those 12 bytes.
			return super.readFrom(valueObj, inputObj, valueSize);
		} catch (IOException ex) {
			throw new XMapException("Field " + this.getName() + " unmap failed.",
					ex);
		}

		
	}

	public void writeTo(Object valueObj, Object outputObj) throws XMapException {

		String value = null;
		try {
			value = BeanUtils.getProperty(valueObj, this.getName());
		} catch (Exception ex) {
			throw new XMapException("Field " + this.getName()
					+ " map failed.", ex);
		}
		if (value == null) {
			value = "";
		}
		// The length prefix is written within the size, so the value keeps only the rest.
		if (value.length() > this.getSize() - this.getTypeAttr().length()) {
			value = value.substring(0, this.getSize() - this.getTypeAttr().length());
		}
		
		// With size 10 and LL, "ABCDEFGHIJ" is cut to "ABCDEFGH" (8 characters) and becomes
		// "08ABCDEFGH", 10 characters in all.
		int lenOfValue = value.length();
		if (this.getTypeAttr().equalsIgnoreCase("LL")) 
		{			
			value=FillUtils.zeroFill(Integer.toString(lenOfValue), 2)+value;
		} 
		else if (this.getTypeAttr().equalsIgnoreCase("LLL")) 
		{
			value=FillUtils.zeroFill(Integer.toString(lenOfValue), 3)+value;			
		} 
		else
		{
			throw new XMapException("Field " + this.getName()
					+ " type-attr is not been supported.");
		}
		
		// The prefixed string is never blank, so the default value is not used; the base then
		// appends the delimiter.
		super.writeSingle(value,outputObj);
	}
}
