/*
 * Adds nothing to the base controller, so these fields read and write as plain fixed-size text.
 */
package com.melvavio.xmap.ctl.field;

public class ANFieldController extends BaseFieldController {


}
