/*
 * Replaces the app's SQLite database file with the copy bundled under the same name in the APK
 * assets. copyDatabaseFromAssets first opens the database through the nested helper, which creates
 * an empty version-1 file in the databases directory if none exists. It then streams the asset
 * over that file in 1 KB chunks and closes the open handle before closing the streams. Any
 * exception during the copy is rethrown as an Error.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseCopier {
	private SQLiteDatabase database;
	Context context;
	/**
	 * The app's databases directory, where SQLiteOpenHelper opens the file.
	 */
	String databasePath;

	static String DATABASE_NAME = "mobileNumberfinderdatabase";

	AssetDatabaseCopier(Context c) {
		context = c;
		databasePath = c.getDatabasePath(DATABASE_NAME).getParent() + "/";
		dbHelper = new MobileDbHelper(context);
	}

	private MobileDbHelper dbHelper;

	public void copyDatabaseFromAssets() {

		// Opening first makes the helper create the databases directory and file; without it
		// FileOutputStream fails with FileNotFoundException when the directory does not exist yet.
		openDatabase();
		InputStream in = null;
		OutputStream out = null;

		try {

			in = context.getAssets().open(DATABASE_NAME);
			String outputFileName = databasePath + DATABASE_NAME;
			out = new FileOutputStream(outputFileName);

			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, so the loop stops there; a count of 0 also stops
			// it.
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}

			if (database.isOpen()) {
				database.close();
			}

			out.flush();
			out.close();
			in.close();
		} catch (FileNotFoundException e) {
			// Wrapping in Error means callers that catch only Exception will not catch a failed
			// copy.
			throw new Error("file not found --  " + e.getMessage());
		} catch (IOException ioe) {
			throw new Error("io exception " + ioe.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}

	}

	public AssetDatabaseCopier openDatabase() {
		database = dbHelper.getWritableDatabase();
		return this;
	}

	private static class MobileDbHelper extends SQLiteOpenHelper {
		Context context = null;

		public MobileDbHelper(Context context) {

			// Version 1 with no cursor factory; since onCreate is empty, the first open produces a
			// file with no tables.
			super(context, DATABASE_NAME, null, 1);
			this.context = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("DBHelper", "Upgrading database from version " + oldVersion
					+ " to " + newVersion
					+ ", which will destroy all old data");
			// onCreate does nothing, so the existing tables are left as they are.
			onCreate(db);
		}
	}
}
