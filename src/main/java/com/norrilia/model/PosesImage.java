/*
 * Holds one image row of a pose sequence: Database.getPosesImage fills subposesid from column 0
 * and imageName from column 1, for rows whose subposesid matches its argument.
 */
package com.norrilia.model;

public class PosesImage {

	private int subposesid;
	private String imageName;

	public PosesImage() {

	}

	public PosesImage(int subposesid, String imageName) {
		this.subposesid = subposesid;
		this.imageName = imageName;
	}

	public int getSubPosesId() {
		return subposesid;
	}

	public void setSubPosesId(int subposesid) {
		this.subposesid = subposesid;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

}
