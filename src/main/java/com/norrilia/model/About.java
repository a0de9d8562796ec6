/*
 * A plain bean for the about text: the no-argument constructor leaves desc null until setDesc
 * fills it.
 */
package com.norrilia.model;

/**
 * One row of aboutMaster: the about text, held in desc.
 */
public class About {

	private String desc;

	public About() {

	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
