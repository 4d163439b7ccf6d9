package com.melvavio.xmap.ctl;

/**
 * Title: FillController
 */
public interface FillController {

	/**
	 * Method fill.
	 * 
	 * @param paramStream
	 * @return Object
	 */
	public Object fill(Object paramStream);

	/**
	 * Method getAlign.
	 * 
	 * @return String
	 */
	public String getAlign();

	/**
	 * Method getFillStr.
	 * 
	 * @return String
	 */
	public String getFillStr();

	/**
	 * Method getSize.
	 * 
	 * @return int
	 */
	public int getSize();

	/**
	 * Method setAlign.
	 * 
	 * @param align
	 */
	public void setAlign(String align);

	/**
	 * Method setFillStr.
	 * 
	 * @param fillStr
	 */
	public void setFillStr(String fillStr);

	/**
	 * Method setSize.
	 * 
	 * @param size
	 */
	public void setSize(int size);

	/**
	 * Method unfill.
	 * 
	 * @param paramStream
	 * @return Object
	 */
	public Object unfill(Object paramStream);
}
