/*
 * Maps a bean property held as a hex string to a fixed run of raw bytes and back. On write, the
 * string is cut to two hex characters per byte of size, decoded, passed through the fill
 * controller if one is set, and followed by the delimiter. On read, exactly size bytes are taken,
 * the delimiter is skipped, and the bytes are stored as hex text.
 */
package com.melvavio.xmap.ctl.field;

import com.melvavio.commons.lang.convert.HexUtils;
import com.melvavio.xmap.XMapException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ANSFieldController extends BaseFieldController {

	private static Log log = LogFactory.getLog(ANSFieldController.class); 
	
	/**
	 * <p>有binary类型的字段，输出的时候需要转换为二进制输出，包体的读取是原始的二进制，所以不需要重写
	 * readValue(Object valueObj, Object inputObj, int dynSize)<p>
	 * @param valueObj
	 * @param outputObj
	 * @throws XMapException
	 */
	public void writeTo(Object valueObj, Object outputObj)
			throws XMapException {
		String value = null;
		try {
			value = BeanUtils.getProperty(valueObj, this.getName());
		} catch (Exception ex) {
			throw new XMapException("Field " + this.getName() + " map failed.",
					ex);
		}

		if (value == null) {
			value = "";
		}

		// Two hex characters make one byte; with size 4, "0A1B2C3D4E" is cut to "0A1B2C3D", which
		// gives 4 bytes.
		if (value.length() > this.getSize()*2) {
			value = value.substring(0, this.getSize()*2);
		}
		
		byte [] bs= HexUtils.fromHex(value);
		
		OutputStream outs = (OutputStream) outputObj;

		try {
			if (this.getFillClass() != null) {
				// The fill controller here works on the decoded byte array, not on the string.
				outs.write((byte[]) this.getFillClass().fill(bs));
			} else {
				outs.write(bs);
			}
			outs.write(this.getDelimiter().getBytes());
		} catch (IOException ex) {
			throw new XMapException("Field " + this.getName() + " map failed.",
					ex);
		}
	}

	/**
	 * 读取原始字节并转换为十六进制字符串后设置到属性中。
	 */
	public Object readFrom(Object valueObj, Object inputObj)
			throws XMapException {
		// The read side never calls the fill controller to undo padding, so the stored hex covers
		// every raw byte, padding included.
		byte[] ba = new byte[this.getSize()];

		InputStream ins = (InputStream) inputObj;
		try {
			new DataInputStream(ins).readFully(ba);
			ins.skip(this.getDelimiter().length());
		} catch (IOException ex) {
			throw new XMapException("Field " + this.getName() + " unmap failed.", ex);
		}
		
		String value = HexUtils.toHex(ba);

		try {
			BeanUtils.setProperty(valueObj, this.getName(), value);
		} catch (Exception ex) {
			throw new XMapException("Unmap field " + this.getName()
					+ " failed.", ex);
		}

		return valueObj;
	}
}
