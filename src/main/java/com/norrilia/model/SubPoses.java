/*
 * A mutable bean for one sub pose, filled through setters: posesid links it to its pose, and id is
 * the key that the test uses to look up its images.
 */
package com.norrilia.model;

/**
 * One row of subPoses: a sub pose tied to a pose by posesid, with its photo, title and text.
 */
public class SubPoses {

	private int posesid;
	private int id;
	private String photo;
	private String title;
	private String desc;

	public SubPoses() {

	}

	public int getPosesId() {
		return posesid;
	}

	public void setPosesId(int posesid) {
		this.posesid = posesid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

}
