/*
 * Installs and opens one Database per activity in onCreate and closes it in onDestroy; other code
 * reaches the open Database through the public database field.
 */
package com.norrilia;

import android.app.Activity;
import android.os.Bundle;

import com.norrilia.database.Database;

import java.io.IOException;

/**
 * The launcher: installs the shipped database on the first start, opens it for the app's code and
 * closes it when the activity goes.
 */
public class MainActivity extends Activity {
	public Database database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		database = new Database(this);
		try {
			database.createDataBase();
		} catch (IOException e) {
			// The install failure is rethrown unchecked, so onCreate stops before openDataBase
			// runs.
			throw new RuntimeException(e);
		}
		database.openDataBase();
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

}
