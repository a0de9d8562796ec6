/*
 * A mutable bean for one pose whose fields start at 0 and null and are filled through setters; its
 * id is the value a sub pose carries in posesid.
 */
package com.norrilia.model;

/**
 * One row of poses: a pose's id, photo and title.
 */
public class Poses {

	private int id;
	private String photo;
	private String title;

	public Poses() {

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

}
