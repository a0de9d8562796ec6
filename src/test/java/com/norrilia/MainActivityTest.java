/*
 * Each test starts a fresh MainActivity through Robolectric and then works on the Database that
 * the activity opened. Some tests destroy that activity and start another one to check what
 * survives a restart. Where the shown API has no insert for a table, rows are written into the
 * database file on a second connection.
 */
package com.norrilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;

import com.norrilia.database.Database;
import com.norrilia.model.About;
import com.norrilia.model.Poses;
import com.norrilia.model.PosesImage;
import com.norrilia.model.PurchaseVideo;
import com.norrilia.model.SubPoses;
import com.norrilia.model.VideosData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Starts the app as the launcher does and runs each database job through the Database it opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private Database database;

	@Before
	public void start() {
		// setup() runs onCreate, so the database is installed and open before each test body.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		database = controller.get().database;
	}

	/**
	 * String fields are built from videoId, so rows can be told apart; for example, video(7, 10,
	 * "ten") gives appid "app7", trickLevel "level7" and position 10, with a null download path.
	 */
	private static VideosData video(int videoId, int position, String name) {
		return new VideosData(0, videoId, "app" + videoId, name, "level" + videoId,
				"about " + name, "video" + videoId, "no", "perf" + videoId, "expl" + videoId,
				"type" + videoId, "0.99", null, 0, position);
	}

	@Test
	public void installsTheShippedDatabaseOnceAndOpensIt() {
		assertTrue(controller.get().getDatabasePath("NorriLia.db").exists());
		assertTrue(database.getAllVideos().isEmpty());
		database.addPurchaseVideo(new PurchaseVideo("kept", 1));
		// Destroying the activity closes the database, and the next activity runs createDataBase
		// again; the purchase row surviving shows that an existing file is kept and not copied
		// over.
		controller.pause().stop().destroy();

		database = Robolectric.buildActivity(MainActivity.class).setup().get().database;
		assertEquals(1, database.isPurchage("kept"));
	}

	@Test
	public void aFailedCopyIsMadeAgainOnTheNextStart() {
		controller.pause().stop().destroy();
		// The file is deleted so that the next createDataBase has to copy it again.
		controller.get().deleteDatabase("NorriLia.db");
		// Assets without NorriLia.db, so the copy fails after the helper has opened its file.
		Database failing = new Database(new ContextWrapper(controller.get()) {
			@Override
			public AssetManager getAssets() {
				return Resources.getSystem().getAssets();
			}
		});
		// The failure surfaces as an Error, which MainActivity's IOException catch would not
		// intercept.
		assertThrows(Error.class, failing::createDataBase);

		database = Robolectric.buildActivity(MainActivity.class).setup().get().database;
		// The query succeeding shows that the next start made a usable copy despite the file left
		// by the failed one.
		assertTrue(database.getAllVideos().isEmpty());
	}

	@Test
	public void videoCatalogueIsOrderedByPositionAndSkipsARepeatedVideo() {
		database.addVideo(video(7, 10, "ten"));
		database.addVideo(video(8, 2, "two"));
		database.addVideo(video(9, 1, "one"));
		// Video 8 is already stored, so this row is skipped and "two" keeps position 2.
		database.addVideo(video(8, 3, "again"));

		List<VideosData> all = database.getAllVideos();
		assertEquals(3, all.size());
		// The order follows the numbers 1, 2, 10; text order would put "10" before "2".
		assertEquals("one", all.get(0).getTrickName());
		assertEquals("two", all.get(1).getTrickName());
		assertEquals("ten", all.get(2).getTrickName());

		VideosData v = database.getVideo(7);
		assertEquals(7, v.getVideoId());
		assertEquals("type7", v.getVideoType());
		assertEquals("ten", v.getTrickName());
		assertEquals("level7", v.getTrickLevel());
		assertEquals("perf7", v.getPerformanceVideoLink());
		assertEquals("expl7", v.getExplanationVideoLink());
		assertEquals("app7", v.getAppid());
		assertEquals("about ten", v.getDescription());
		assertEquals("no", v.getPurchasedVideo());
		assertNull(v.getDownloadedPath());
		assertEquals("video7", v.getVideo());
	}

	@Test
	public void downloadsKeepOnlyRealPaths() {
		for (int id = 1; id <= 4; id++)
			database.addVideo(video(id, id, "v" + id));
		database.updateVideo(2, "downloading");
		database.updateVideo(3, "failed");
		database.updateVideo(4, "/sdcard/v4.mp4");
		assertEquals("/sdcard/v4.mp4", database.getVideo(4).getDownloadedPath());

		// Rows 1 (null path), 2 ("downloading") and 3 ("failed") are removed, and only video 4
		// with a real path stays.
		database.deleteAllVideos();
		List<VideosData> left = database.getAllVideos();
		assertEquals(1, left.size());
		assertEquals(4, left.get(0).getVideoId());
	}

	@Test
	public void posesSubPosesAndImagesComeBackByTheirIds() {
		// The connection is closed before database reads, so both connections never hold the file
		// at once.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				controller.get().getDatabasePath("NorriLia.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		// The column orders used here are poses (id, photo, title), subPoses (posesid, id, photo,
		// title, desc) and posesImageSequence (sub pose id, image name).
		db.execSQL("INSERT INTO poses VALUES (?,?,?)", new Object[] { 1, "p1.png", "Plie" });
		db.execSQL("INSERT INTO subPoses VALUES (?,?,?,?,?)",
				new Object[] { 1, 11, "s11.png", "First", "Heels together" });
		db.execSQL("INSERT INTO subPoses VALUES (?,?,?,?,?)",
				new Object[] { 2, 21, "s21.png", "Other", "Not pose 1" });
		db.execSQL("INSERT INTO posesImageSequence VALUES (?,?)", new Object[] { 11, "a.png" });
		db.execSQL("INSERT INTO posesImageSequence VALUES (?,?)", new Object[] { 21, "b.png" });
		db.close();

		Poses pose = database.getAllPoses().get(0);
		assertEquals("Plie", pose.getTitle());
		assertEquals(1, pose.getId());
		// Sub pose 21 has posesid 2, so it is filtered out.
		List<SubPoses> subPoses = database.getAllSubPoses(1);
		assertEquals(1, subPoses.size());
		assertEquals(11, subPoses.get(0).getId());
		assertEquals("Heels together", subPoses.get(0).getDesc());
		// Images are keyed by sub pose id, so b.png, which belongs to 21, is excluded.
		List<PosesImage> images = database.getPosesImage(11);
		assertEquals(1, images.size());
		assertEquals("a.png", images.get(0).getImageName());
	}

	@Test
	public void aboutTextKeepsItsQuotesAndIsNullWhenEmpty() {
		// An empty table yields null, not an About with a null desc.
		assertNull(database.getAboutus());
		About about = new About();
		// The apostrophe checks that the text is stored and read back without breaking the SQL.
		about.setDesc("It's a ballet app");
		database.addAboutus(about);
		assertEquals("It's a ballet app", database.getAboutus().getDesc());

		database.deleteAboutus();
		assertNull(database.getAboutus());
	}

	@Test
	public void purchasesAreRecordedPerProduct() {
		database.addPurchaseVideo(new PurchaseVideo("trick1", 0));
		assertEquals(0, database.isPurchage("trick1"));
		// Setting a product that has no row leaves trick1 unchanged.
		database.setPurchage("unknown");
		assertEquals(0, database.isPurchage("trick1"));
		database.setPurchage("trick1");
		assertEquals(1, database.isPurchage("trick1"));
		// Adding trick1 again with 0 makes isPurchage report 0 again.
		database.addPurchaseVideo(new PurchaseVideo("trick1", 0));
		assertEquals(0, database.isPurchage("trick1"));
	}

	/**
	 * setPurchage creates no row, so isPurchage on an unknown product throws instead of returning
	 * 0.
	 */
	@Test(expected = CursorIndexOutOfBoundsException.class)
	public void anUnknownProductHasNoPurchaseRow() {
		database.setPurchage("unknown");
		database.isPurchage("unknown");
	}

}
