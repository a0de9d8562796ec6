package com.norrilia.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.norrilia.model.About;
import com.norrilia.model.Poses;
import com.norrilia.model.PosesImage;
import com.norrilia.model.PurchaseVideo;
import com.norrilia.model.SubPoses;
import com.norrilia.model.VideosData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a prebuilt SQLite file shipped in the app's assets. onCreate and onUpgrade do nothing, so
 * every table comes from that copied file, and version 1 never triggers an upgrade.
 */
public class Database extends SQLiteOpenHelper {
	// The app's database directory, as the Context gives it; set in the constructor.
	private static String DB_PATH = "/data/data/com.norrilia/databases/";
	static String DB_NAME = "NorriLia.db";
	private SQLiteDatabase BalleFitBodyDataBase;
	private final Context context;

	public Database(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Copies the asset database once, when no file exists at DB_PATH. It must run before
	 * openDataBase, because openDataBase expects the file to already be there.
	 */
	public void createDataBase() throws IOException {

		// Check database already exist or not
		boolean dbExist = checkDataBase();
		BalleFitBodyDataBase = null;

		// If database not exists copy it from assets
		if (!dbExist) {
			// Opening through the helper creates the databases directory, so the FileOutputStream
			// below has a path to write to. The helper's empty file is deleted again, so that a copy
			// that fails leaves no file behind and the next start copies again.
			BalleFitBodyDataBase = this.getReadableDatabase();
			BalleFitBodyDataBase.close();
			context.deleteDatabase(DB_NAME);
			try {
				copyDataBase();
				System.out.println("Database created");
			} catch (IOException e) {
				// Copy failures surface as an unchecked Error, not as the declared IOException.
				throw new Error("Error copying database");
			}
		}
	}

	// Check database already exist or not
	private boolean checkDataBase() {
		// Only the file's existence is checked; its contents are not looked at.
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	private void copyDataBase() throws IOException {
		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open(DB_NAME);

		String outFileName = DB_PATH + DB_NAME;

		// Written under a temporary name and renamed once complete, so a copy cut short is never
		// taken for the database.
		File tmpFile = new File(outFileName + ".tmp");
		OutputStream myOutput = new FileOutputStream(tmpFile);

		// Copy the database from assests
		byte[] buffer = new byte[1024];
		int length;
		// Reads up to 1024 bytes at a time. A 3000-byte asset takes three writes: 1024, 1024 and
		// 952.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();
		if (!tmpFile.renameTo(new File(outFileName)))
			throw new IOException("Could not rename " + tmpFile);
	}

	/**
	 * Every query method below uses this handle, so this must be called first. Until then the
	 * field is null.
	 */
	public void openDataBase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		BalleFitBodyDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	/**
	 * Closes the handle opened by openDataBase, then any handle the helper itself holds.
	 */
	@Override
	public synchronized void close() {
		if (BalleFitBodyDataBase != null)
			BalleFitBodyDataBase.close();

		super.close();

	}

	/***
	 * 
	 * Videos Table
	 */

	// Adding new video
	public void addVideo(VideosData videosData) {
		Log.e("adding in to db", videosData.getPosition() + "");
		// With INSERT OR IGNORE, a row that breaks a uniqueness constraint is skipped and the
		// stored row stays as it was. downloaded_path is never written here. Description and trick
		// name must be non-null.
		BalleFitBodyDataBase
				.execSQL("INSERT OR IGNORE INTO videoMaster (position,video_id,price,purchased_video,description,appid,explanation_video_link,performance_video_link,trick_level,trick_name,video,video_type) values (?,?,?,?,?,?,?,?,?,?,?,?)",
						new Object[] {
								String.valueOf(videosData.getPosition()),
								String.valueOf(videosData.getVideoId()),
								String.valueOf(videosData.getPrice()),
								String.valueOf(videosData.getPurchasedVideo()),
								videosData.getDescription().toString(),
								String.valueOf(videosData.getAppid()),
								String.valueOf(videosData.getExplanationVideoLink()),
								String.valueOf(videosData.getPerformanceVideoLink()),
								String.valueOf(videosData.getTrickLevel()),
								videosData.getTrickName().toString(),
								String.valueOf(videosData.getVideo()),
								String.valueOf(videosData.getVideoType()) });

	}

	public VideosData getVideo(int id) {
		// Columns are read by index, so they depend on the column order in the copied file. If no
		// row matches, moveToFirst fails and the first getInt throws.
		Cursor cursor = BalleFitBodyDataBase.rawQuery(
				"SELECT * FROM videoMaster WHERE video_id='" + id + "'", null);
		if (cursor != null)
			cursor.moveToFirst();

		VideosData videosData = new VideosData();
		videosData.setVideoId(cursor.getInt(10));
		videosData.setDownloadedPath(cursor.getString(9));
		videosData.setPurchasedVideo(cursor.getString(7));
		videosData.setDescription(cursor.getString(6));
		videosData.setAppid(cursor.getString(5));
		videosData.setExplanationVideoLink(cursor.getString(4));
		videosData.setPerformanceVideoLink(cursor.getString(3));
		videosData.setTrickLevel(cursor.getString(2));
		videosData.setTrickName(cursor.getString(1));
		videosData.setVideo(cursor.getString(12));
		videosData.setVideoType(cursor.getString(0));

		cursor.close();
		return videosData;
	}

	// Getting All Videos
	public List<VideosData> getAllVideos() {
		List<VideosData> VideosList = new ArrayList<VideosData>();
		// Select All Query
		String selectQuery = "SELECT  * FROM videoMaster ORDER BY position";

		// Rows come back ordered by position. An empty table gives an empty list.
		Cursor cursor = BalleFitBodyDataBase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				VideosData videosData = new VideosData();
				videosData.setVideoId(cursor.getInt(10));
				videosData.setDownloadedPath(cursor.getString(9));
				videosData.setPurchasedVideo(cursor.getString(7));
				videosData.setDescription(cursor.getString(6));
				videosData.setAppid(cursor.getString(5));
				videosData.setExplanationVideoLink(cursor.getString(4));
				videosData.setPerformanceVideoLink(cursor.getString(3));
				videosData.setTrickLevel(cursor.getString(2));
				videosData.setTrickName(cursor.getString(1));
				videosData.setVideo(cursor.getString(12));
				videosData.setVideoType(cursor.getString(0));

				VideosList.add(videosData);
			} while (cursor.moveToNext());
		}

		// return video list
		cursor.close();
		return VideosList;
	}

	// Updating single video
	public void updateVideo(int video_id, String downloaded_path) {
		// downloaded_path must be non-null, since toString is called on it.
		BalleFitBodyDataBase.execSQL(
				"UPDATE videoMaster SET downloaded_path=? WHERE video_id=?",
				new Object[] { downloaded_path.toString(),
						String.valueOf(video_id) });
	}

	// Deleting videos that are not downloaded, still downloading or failed
	public void deleteAllVideos() {
		// Rows whose path is a real file path are kept. 'downloading' and 'failed' are the marker
		// values that get removed.
		BalleFitBodyDataBase
				.execSQL("DELETE FROM videoMaster WHERE downloaded_path IS NULL OR downloaded_path='downloading' OR downloaded_path='failed'");
	}

	/**
	 * 
	 * Poses Table
	 */
	public ArrayList<Poses> getAllPoses() {
		ArrayList<Poses> posesList = new ArrayList<Poses>();
		// Select All Query
		String selectQuery = "SELECT  * FROM poses";

		Cursor cursor = BalleFitBodyDataBase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				Poses poses = new Poses();
				poses.setId(cursor.getInt(0));
				poses.setPhoto(cursor.getString(1));
				poses.setTitle(cursor.getString(2));
				posesList.add(poses);
			} while (cursor.moveToNext());
		}

		// return poses list
		cursor.close();
		return posesList;
	}

	/**
	 * 
	 * SubPoses Table
	 */

	public ArrayList<SubPoses> getAllSubPoses(int posesid) {
		ArrayList<SubPoses> subPosesList = new ArrayList<SubPoses>();
		// Select All Query
		String selectQuery = "SELECT  * FROM subPoses WHERE posesid='"
				+ posesid + "'";

		Cursor cursor = BalleFitBodyDataBase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				SubPoses subPoses = new SubPoses();
				subPoses.setPosesId(cursor.getInt(0));
				subPoses.setId(cursor.getInt(1));
				subPoses.setPhoto(cursor.getString(2));
				subPoses.setTitle(cursor.getString(3));
				subPoses.setDesc(cursor.getString(4));
				subPosesList.add(subPoses);
			} while (cursor.moveToNext());
		}

		// return sub poses list
		cursor.close();
		return subPosesList;
	}

	/**
	 * 
	 * posesImageSequence Table
	 */

	public ArrayList<PosesImage> getPosesImage(int subposesid) {
		ArrayList<PosesImage> posImageList = new ArrayList<PosesImage>();
		// Select All Query
		String selectQuery = "SELECT  * FROM posesImageSequence WHERE subposesid='"
				+ subposesid + "'";

		Cursor cursor = BalleFitBodyDataBase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				PosesImage posesImage = new PosesImage();
				posesImage.setSubPosesId(cursor.getInt(0));
				posesImage.setImageName(cursor.getString(1));
				posImageList.add(posesImage);
			} while (cursor.moveToNext());
		}

		// return image list
		cursor.close();
		return posImageList;
	}

	/**
	 * 
	 * About Table
	 */
	public void addAboutus(About about) {
		// Single quotes are doubled so the text fits inside the SQL literal, e.g. It's becomes
		// 'It''s'. A null description is stored as the text "null".
		BalleFitBodyDataBase
				.execSQL("INSERT OR REPLACE INTO aboutMaster (aboutContent) values ('"
						+ String.valueOf(about.getDesc()).replaceAll("'", "''") + "')");
	}

	// Getting aboutus
	public About getAboutus() {
		// Returns null when the table is empty. With several rows, the last row read wins.
		About about = null;
		// Select All Query
		String selectQuery = "SELECT  * FROM aboutMaster";

		Cursor cursor = BalleFitBodyDataBase.rawQuery(selectQuery, null);

		// looping through all rows, the last one is kept
		if (cursor.moveToFirst()) {
			do {
				about = new About();
				about.setDesc(cursor.getString(0));
			} while (cursor.moveToNext());
		}

		cursor.close();
		return about;
	}

	// Deleting aboutus
	public void deleteAboutus() {
		BalleFitBodyDataBase.execSQL("DELETE FROM aboutMaster");
	}

	/**
	 * 
	 * PurchageVideo Table
	 */
	// Adding new purchase
	public void addPurchaseVideo(PurchaseVideo purchaseVideo) {
		// With OR REPLACE, an existing row that conflicts on a unique key is overwritten.
		BalleFitBodyDataBase
				.execSQL("INSERT OR REPLACE INTO purchaseVideo (product_id,is_purchased) values (?,?)",
						new Object[] {
								String.valueOf(purchaseVideo.getProductid()),
								String.valueOf(purchaseVideo.getIspurchased()) });

	}

	/**
	 * If no row has this product_id, nothing changes; the row must first be added by
	 * addPurchaseVideo.
	 */
	public void setPurchage(String product_id) {
		BalleFitBodyDataBase
				.execSQL("UPDATE purchaseVideo SET is_purchased=1 where product_id=?",
						new Object[] { String.valueOf(product_id) });

	}

	/**
	 * Expects exactly one matching row. With none, reading column 0 throws.
	 */
	public int isPurchage(String product_id) {
		Cursor cursor = BalleFitBodyDataBase
				.rawQuery(
						"SELECT is_purchased FROM purchaseVideo where product_id=?",
						new String[] { String.valueOf(product_id) });
		if (cursor != null) {
			cursor.moveToFirst();
		}
		// is_purchased must hold integer text, otherwise parseInt throws.
		int flag = Integer.parseInt(cursor.getString(0));
		cursor.close();
		return flag;
	}

}
