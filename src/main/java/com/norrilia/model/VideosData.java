/*
 * Holds one video entry of the videoMaster table, plus a progress value that Database never reads
 * or writes. Database.addVideo turns each stored field into text with String.valueOf, except
 * description and trickName, on which it calls toString, so those two must be set before
 * inserting. getVideo and getAllVideos rebuild an entry from cursor columns by index and leave id,
 * price, position and progress at their defaults. The downloaded path never goes in through
 * addVideo; updateVideo sets it afterwards for a given video_id.
 */
package com.norrilia.model;

public class VideosData {

	private int id;
	/**
	 * getVideo and updateVideo both pick their row by this value.
	 */
	private int video_id;
	private String appid;
	private String trick_name;
	private String trick_level;
	private String description;
	private String video;
	private String purchased_video;
	private String performance_video_link;
	private String explanation_video_link;
	private String video_type;
	private String price;
	/**
	 * A row whose stored path is null, 'downloading' or 'failed' is removed by deleteAllVideos;
	 * any other value keeps the row.
	 */
	private String downlaoded_path;
	/**
	 * Not stored by Database; it lives only on the object.
	 */
	private int progress;
	/**
	 * Written by addVideo and used by getAllVideos to order its rows; left unset, it is stored as
	 * "0".
	 */
	private int position;

	public VideosData() {

	}

	/**
	 * Each argument goes to the field of the same name; video_id is the second argument, and pos
	 * sets position.
	 */
	public VideosData(int id, int video_id, String appid, String trick_name,
			String trick_level, String description, String video,
			String purchased_video, String performance_video_link,
			String explanation_video_link, String video_type, String price,
			String downloaded_path, int progress, int pos) {
		this.id = id;
		this.appid = appid;
		this.trick_name = trick_name;
		this.trick_level = trick_level;
		this.description = description;
		this.video = video;
		this.purchased_video = purchased_video;
		this.performance_video_link = performance_video_link;
		this.explanation_video_link = explanation_video_link;
		this.video_type = video_type;
		this.price = price;
		this.downlaoded_path = downloaded_path;
		this.video_id = video_id;
		this.progress = progress;
		this.position = pos;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int pos) {
		this.position = pos;
	}

	public int getProgress() {
		return progress;
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getVideoId() {
		return this.video_id;
	}

	public void setVideoId(int video_id) {
		this.video_id = video_id;
	}

	public String getAppid() {
		return this.appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getTrickName() {
		return this.trick_name;
	}

	public void setTrickName(String trick_name) {
		this.trick_name = trick_name;
	}

	public String getTrickLevel() {
		return this.trick_level;
	}

	public void setTrickLevel(String trick_level) {
		this.trick_level = trick_level;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getVideo() {
		return this.video;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public String getPurchasedVideo() {
		return this.purchased_video;
	}

	public void setPurchasedVideo(String purchased_video) {
		this.purchased_video = purchased_video;
	}

	public String getPerformanceVideoLink() {
		return this.performance_video_link;
	}

	public void setPerformanceVideoLink(String performance_video_link) {
		this.performance_video_link = performance_video_link;
	}

	public String getExplanationVideoLink() {
		return this.explanation_video_link;
	}

	public void setExplanationVideoLink(String explanation_video_link) {
		this.explanation_video_link = explanation_video_link;
	}

	public String getVideoType() {
		return this.video_type;
	}

	public void setVideoType(String video_type) {
		this.video_type = video_type;
	}

	public String getPrice() {
		return this.price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDownloadedPath() {
		return this.downlaoded_path;
	}

	public void setDownloadedPath(String downlaoded_path) {
		this.downlaoded_path = downlaoded_path;
	}

}
