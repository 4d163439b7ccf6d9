/*
 * Turns a field type name from configuration into a new FieldController, comparing
 * case-insensitively, so "date" and "DATE" both yield a DateFieldController. Each call creates a
 * fresh object, so controllers configured by separate addField calls never share state.
 */
package com.melvavio.xmap.ctl;

import com.melvavio.xmap.XMapException;
import com.melvavio.xmap.ctl.field.ANFieldController;
import com.melvavio.xmap.ctl.field.ANSFieldController;
import com.melvavio.xmap.ctl.field.DateFieldController;
import com.melvavio.xmap.ctl.field.MappingFieldController;
import com.melvavio.xmap.ctl.field.NFieldController;
import com.melvavio.xmap.ctl.field.NestedMappingFieldController;
import com.melvavio.xmap.ctl.field.VARFieldController;

/**
 * Title: FieldControllerFactory.
 */
public class FieldControllerFactory {

	/**
	 * Method getField.
	 * 
	 * @param type
	 * @param typeClass
	 * @return FieldController
	 * @throws XMapException
	 */
	public static FieldController getField(String type, String typeClass)
			throws XMapException {
		// A null type throws NullPointerException here. Whole-string comparison keeps "MAPPING"
		// and "NESTED-MAPPING" apart regardless of branch order.
		if (type.equalsIgnoreCase("DATE")) {
			return new DateFieldController();
		} else if (type.equalsIgnoreCase("AN")) {
			return new ANFieldController();
		} else if (type.equalsIgnoreCase("N")) {
			return new NFieldController();
		} else if (type.equalsIgnoreCase("ANS")) {
			return new ANSFieldController();
		} else if (type.equalsIgnoreCase("VAR")) {
			return new VARFieldController();
		} else if (type.equalsIgnoreCase("MAPPING")) {
			return new MappingFieldController();
		} else if (type.equalsIgnoreCase("NESTED-MAPPING")) {
			return new NestedMappingFieldController();
		} else {
			// Any other name, including an empty string, ends in XMapException rather than a
			// default controller.
			throw new XMapException("Type " + type + " hasn't default type-class. " + "Please design one");
		}
	}
}
