/*
 * Holds one product's title, description and price, filled by ChangeCodeToPrice; callers also read
 * the fields directly.
 */
package com.normetor.ddz;

class Result {
	String title;
	String des;
	String price;
	
	public Result(){}
	
	public void setTitle(String t)
	{
		title=t;
	}
	public void setDes(String d)
	{
		des=d;
	}
	
	public void setPrice(String p)
	{
		price=p;
	}
	
	public String getTitle()
	{
		return title;
	}
	public String getDes()
	{
		return des;
	}
	
	public String getPrice()
	{
		return price;
	}
}
