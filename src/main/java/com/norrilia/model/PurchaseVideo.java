/*
 * Carries one purchaseVideo row: addPurchaseVideo stores both fields as text through
 * String.valueOf, setPurchage later sets is_purchased to 1, and isPurchage parses it back with
 * Integer.parseInt.
 */
package com.norrilia.model;

public class PurchaseVideo {
	private String product_id;
	private int is_purchased;

	public PurchaseVideo() {
	}

	public PurchaseVideo(String productid, int isPurchased) {
		this.product_id = productid;
		this.is_purchased = isPurchased;
	}

	public String getProductid() {
		return product_id;
	}

	public void setProductid(String productid) {
		this.product_id = productid;
	}

	public int getIspurchased() {
		return is_purchased;
	}

	public void setIspurchased(int ispurchased) {
		this.is_purchased = ispurchased;
	}
}
