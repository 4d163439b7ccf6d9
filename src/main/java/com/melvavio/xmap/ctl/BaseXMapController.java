/*
 * Converts between an object and a flat byte record by running an ordered list of field
 * controllers. addField builds one controller per FieldConfig through FieldControllerFactory,
 * attaches an optional fill controller, initialises it and appends it, so call order fixes field
 * order in the record. map has each controller write its part of the object into one byte buffer
 * in turn. unmap feeds a single stream through the controllers in the same order, so each reads
 * the bytes after the previous field. end, called after the last addField, only trims the list's
 * capacity.
 */
package com.melvavio.xmap.ctl;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.config.FieldConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Title: BaseXMapController
 */
public class BaseXMapController implements XMapController {

	private ArrayList fieldArray;

	/** Commons Logging instance. */
	private static Log log = LogFactory.getLog(BaseXMapController.class);

	private String name = "";

	/**
	 * Constructor for BaseXMapController.
	 */
	public BaseXMapController() {
		super();
		fieldArray = new ArrayList();
	}

	/**
	 * Method addField. add field to the xmap list before init.
	 * 
	 * @param field
	 * @throws XMapException
	 */
	public void addField(FieldConfig field) throws XMapException {
		FieldController fieldController = FieldControllerFactory.getField(field
				.getType(), field.getTypeClass());
		fieldController.setTypeAttr(field.getTypeAttr());
		fieldController.setName(field.getName());
		fieldController.setValue(field.getValue());
		fieldController.setValueClass(field.getValueClass());
		fieldController.setDelimiter(field.getDelimiter());
		fieldController.setSize(field.getSize());
		if (field.isFill()) {
			FillController fillC = FillControllerFactory.getFill(field.getType(),
					field.getFillClass());
			fillC.setFillStr(field.getFillStr());
			// Size is passed as a string to the field but parsed here, so "10" gives a fill width
			// of 10. A non-numeric size throws NumberFormatException, which is not wrapped in
			// XMapException.
			fillC.setSize(Integer.parseInt( field.getSize() ) );
			fillC.setAlign(field.getAlign());
			fieldController.setFillClass(fillC);

		} else {
			fieldController.setFillClass(null);
		}
		// init runs only after all attributes and the fill controller are set, so it sees the
		// final configuration.
		fieldController.init();
		fieldArray.add(fieldController);
	}

	/**
	 * @see com.melvavio.xmap.ctl.XMapController#end()
	 */
	public void end() {
		fieldArray.trimToSize();
	}

	/**
	 * @see com.melvavio.xmap.ctl.XMapController#map(Object)
	 */
	public Object map(Object paramObj) throws XMapException {
		ByteArrayOutputStream tmpStream = null;
		try {
			tmpStream = new ByteArrayOutputStream();
			for (int i = 0; i < fieldArray.size(); i++) {
				FieldController fieldTmp = (FieldController) fieldArray.get(i);
				// The guard skips building the trace message when trace logging is off.
				if (BaseXMapController.log.isTraceEnabled()) {
					BaseXMapController.log.trace("map field:"
							+ fieldTmp.getName());
				}
				fieldTmp.writeTo(paramObj, tmpStream);
			}
			tmpStream.close();
		} catch (Exception ex) {
			// Every failure, checked or unchecked, becomes an XMapException with the cause
			// attached and its message appended directly after "Map failed.".
			throw new XMapException("Map failed."
					+ ex.getMessage(), ex);
		}

		// Reached only when no exception occurred; with no fields added, the result is an empty
		// byte array.
		return tmpStream.toByteArray();
	}

	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @see com.melvavio.xmap.ctl.XMapController#unmap(Object, Object)
	 */
	public Object unmap(Object paramObj, Object resultObject)
			throws XMapException {
		ByteArrayInputStream tmpStream = null;
		// A ByteArrayInputStream is read from its current position; any other paramObj is expected
		// to be a byte array.
		if (paramObj instanceof ByteArrayInputStream) {
			tmpStream = (ByteArrayInputStream) paramObj;
		}
		try {
			if (tmpStream == null) {
				// A paramObj of any other type fails this cast inside the try, so the error
				// surfaces as XMapException.
				tmpStream = new ByteArrayInputStream((byte[]) paramObj);
			}

			for (int i = 0; i < fieldArray.size(); i++) {
				FieldController fieldTmp = (FieldController) fieldArray.get(i);
				if (BaseXMapController.log.isTraceEnabled()) {
					BaseXMapController.log.trace("unmap field:"
							+ fieldTmp.getName());
				}
				// Each field reads its bytes in sequence and fills resultObject in place; the same
				// object is returned.
				fieldTmp.readFrom(resultObject, tmpStream);
			}
			// Closing a ByteArrayInputStream has no effect, so a stream passed in by the caller
			// can still be read afterwards.
			tmpStream.close();
		} catch (Exception ex) {
			throw new XMapException("Unmap failed.",ex);
		}
		return resultObject;
	}
}
