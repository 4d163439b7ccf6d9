/*
 * Pads a byte array to the inherited size and fill string, using direction 0 for align "R", else
 * 1; unfill returns input unchanged.
 */
package com.melvavio.xmap.ctl.fill;

import com.melvavio.commons.lang.fill.FillUtils;

/**
 * 只针对byte型长度的arr
 */
public class ANSFillController extends BaseFillController {
    
	public Object fill(Object value){
		int fillDirect=0;
        if(align.equalsIgnoreCase("R")) {
            fillDirect = 0;
        } else {
            fillDirect = 1;
        }

        return FillUtils.fill((byte[])value,size, fillStr, fillDirect);
	}
	public Object unfill(Object value){
		return value;	
	}	
	
}
