/*
 * Stores blocked contacts and call-log entries in a SQLite database named "callblocking", whose
 * two tables the helper's onCreate creates together on first open. open() must be called before
 * any insert, query or delete, because those use the database field that only open() sets. The
 * queries return every row of a table with no selection or sort, and blocked contacts are deleted
 * by their rowid.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CallDatabase {

	SQLiteDatabase database;
	CallDbHelper dbHelper;
	Context context;

	/**
	 * rowid autoincrements, so a deleted contact's id is not reused; deleteBlockedContact takes
	 * this id as a string.
	 */
	String createCallBlockSql = "create table " + "callblocktable"
			+ "(rowid integer primary key autoincrement," + "personname text not null,"
			+ "mobilenumber text not null" + ")";

    /**
     * No key is declared here, so identical call-log rows can be inserted more than once.
     */
    String createCallLogSql = "create table " + "calllogtable"
            + "(contactname text not null,"
            + "contactnumber text not null," + "time text not null" + ")";

	public CallDatabase(Context c) {
		context = c;
		dbHelper = new CallDbHelper(context);
	}

	CallDatabase open() {
		database = dbHelper.getWritableDatabase();
		return this;
	}

	long insertBlockedContact(String personName,String mobileNumber) {
		ContentValues cv = new ContentValues();
		cv.put("personname", personName);
		cv.put("mobilenumber", mobileNumber);
		// insert returns the new row id, or -1 if the insert fails, for example when a NOT NULL
		// column gets null.
		return database.insert("callblocktable", null, cv);
	}

    long insertCallLog(String contactname,String contactnumber,String time) {
        ContentValues cv = new ContentValues();
        cv.put("contactname", contactname);
        cv.put("contactnumber", contactnumber);
        cv.put("time", time);
        return database.insert("calllogtable", null, cv);
    }

	Cursor queryBlockedContacts() {
		String columns[] = { "rowid", "personname","mobilenumber" };
		// The caller owns the returned cursor and must close it.
		return database.query("callblocktable", columns, null, null, null, null, null);
	}

	Cursor queryCallLog() {
		String columns[] = { "contactname","contactnumber","time" };
		return database.query("calllogtable", columns, null, null, null, null, null);
	}

	void deleteBlockedContact(String rowid) {
		// The id is bound as an argument; an id that matches no row deletes nothing.
		database.delete("callblocktable", "rowid=?", new String[] { rowid });
	}

	class CallDbHelper extends SQLiteOpenHelper {
		public CallDbHelper(Context context) {
			// onUpgrade is empty, so schema changes in onCreate reach an existing install only if
			// the version is raised and onUpgrade handles it.
			super(context, "callblocking", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Both tables are created in one onCreate, so a database created before a table was
			// added here will lack that table.
			db.execSQL(createCallBlockSql);
			System.out.println("databasetable created....");

            db.execSQL(createCallLogSql);
            System.out.println("databasetable created....");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			
		}

	}

}
