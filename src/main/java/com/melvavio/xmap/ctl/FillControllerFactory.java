package com.melvavio.xmap.ctl;

import com.melvavio.xmap.ctl.fill.ANSFillController;
import com.melvavio.xmap.ctl.fill.BaseFillController;

/**
 * Title: FillControllerFactory.
 */
public class FillControllerFactory {
	/**
	 * Pass in the field type and field to get the corresponding FillController.
	 * 
	 * @param fieldType
	 * @param fillClass
	 * @return FillController
	 */
	public static FillController getFill(String fieldType, String fillClass) {
		FillController fc = null;
		// The type is trimmed and compared case-insensitively; fillClass is ignored. Only "ANS"
		// gets its own filler, and every other type uses BaseFillController.
		if (fieldType.trim().equalsIgnoreCase("ANS")) {
			fc = new ANSFillController();
		} else {
			fc = new BaseFillController();
		}
		return fc;
	}

	/**
	 * Constructor for FillControllerFactory.
	 */
	public FillControllerFactory() {
		super();
	}
}
