/*
 * Stores the tracker's fixes in a small SQLite table and reads them back as LocationRecord lists.
 * addLocation inserts one row per fix, and clearHistory empties the table. Both readers share one
 * cursor-to-record loop and sort by the auto-increment id.
 */
package com.lorsalix.mobilenumberlocator.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracker's location history: one row per recorded fix, in the order they were taken.
 */
public class LocationStore extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "locationhistory";
    private static final String TABLE = "locations";
    /**
     * This is the readers' column order. read takes values by these indices, so the two must
     * change together.
     */
    private static final String[] COLUMNS = {"address", "date", "time", "latitude", "longitude"};

    public LocationStore(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only address may be null. An insert without any other column breaks its NOT NULL rule,
        // and insert then stores no row.
        db.execSQL("create table " + TABLE + "(id integer primary key autoincrement, address text,"
                + " date text not null, time text not null, latitude text not null, longitude text not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addLocation(String address, String date, String time, double latitude, double longitude) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("date", date);
        values.put("time", time);
        // Coordinates are kept as text: 12.9716 is stored as "12.9716".
        values.put("latitude", String.valueOf(latitude));
        values.put("longitude", String.valueOf(longitude));
        getWritableDatabase().insert(TABLE, null, values);
    }

    public List<LocationRecord> getAllLocations() {
        return read(getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "id"));
    }

    public List<LocationRecord> getLocationsByDate(String date) {
        // This is an exact text match, so the date must be in the same format that addLocation
        // stored.
        return read(getReadableDatabase().query(TABLE, COLUMNS, "date = ?", new String[]{date}, null, null, "id"));
    }

    public void clearHistory() {
        getWritableDatabase().delete(TABLE, null, null);
    }

    private List<LocationRecord> read(Cursor cursor) {
        List<LocationRecord> records = new ArrayList<LocationRecord>();
        try {
            while (cursor.moveToNext()) {
                records.add(new LocationRecord(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
        } finally {
            // Closing in finally frees the cursor even if a read throws.
            cursor.close();
        }
        return records;
    }
}
