/*
 * Answers look-ups in a prebuilt SQLite file. Given a number prefix, it returns the operator and
 * circle. Given an STD or ISD code, it returns the matching places or countries, and it also does
 * the reverse look-ups by name and returns sorted lists of codes and names. Every public query
 * goes through one of two private readers. Each reader opens the database, reads the cursor out
 * and closes both before returning, so each call stands alone.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the asset database (src/main/sql holds its script), which AssetDatabaseCopier copies into
 * place when the app's file is missing. Rows come back as CityInfo: for a prefix, city = operator,
 * state = circle, stdCode = logo index, district/country = latitude/longitude; for a code, state =
 * the place or country and stdCode = the code.
 */
public class OperatorDatabase extends SQLiteOpenHelper {

	public OperatorDatabase(Context context) {
		super(context, AssetDatabaseCopier.DATABASE_NAME, null, 1);
		// The check runs before any query opens the database. If the file were missing,
		// getReadableDatabase would create an empty one through the empty onCreate, and the tables
		// queried below would not exist.
		if (!context.getDatabasePath(AssetDatabaseCopier.DATABASE_NAME).exists()) {
			new AssetDatabaseCopier(context).copyDatabaseFromAssets();
		}
	}

	/**
	 * Left empty because the schema arrives with the copied file, not from code.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<CityInfo> findByPrefix(String prefix) {
		return rows("SELECT operator, circle, latitude, longitude, logo FROM prefixes WHERE prefix = ?", prefix);
	}

	public List<CityInfo> findByStdCode(String code) {
		return rows("SELECT NULL, place, NULL, NULL, stdcode FROM stdcodes WHERE stdcode = ?", code);
	}

	public List<CityInfo> getCitiesByName(String name) {
		// COLLATE NOCASE lets "delhi" match a stored "Delhi".
		return rows("SELECT NULL, place, NULL, NULL, stdcode FROM stdcodes WHERE place = ? COLLATE NOCASE", name);
	}

	public List<CityInfo> findByIsdCode(String code) {
		return rows("SELECT NULL, country, NULL, NULL, isdcode FROM isdcodes WHERE isdcode = ?", code);
	}

	public List<CityInfo> getCountriesByName(String name) {
		return rows("SELECT NULL, country, NULL, NULL, isdcode FROM isdcodes WHERE country = ? COLLATE NOCASE", name);
	}

	public String[] getStdCodes() {
		return names("SELECT DISTINCT stdcode FROM stdcodes ORDER BY stdcode");
	}

	public String[] getCityNames() {
		// There is no DISTINCT here, unlike getStdCodes, so a place that appears in more than one
		// row is listed more than once.
		return names("SELECT place FROM stdcodes ORDER BY place");
	}

	public String[] getIsdCodes() {
		return names("SELECT DISTINCT isdcode FROM isdcodes ORDER BY isdcode");
	}

	public String[] getCountryNames() {
		return names("SELECT country FROM isdcodes ORDER BY country");
	}

	private List<CityInfo> rows(String sql, String value) {
		List<CityInfo> list = new ArrayList<CityInfo>();
		// The value is bound as a parameter, so quotes in a name are matched literally. Every
		// select lists its five columns in the same order, with NULL where a table has none, so
		// one mapping serves all look-ups. An unmatched value yields an empty list.
		Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{value});
		while (cursor.moveToNext()) {
			CityInfo info = new CityInfo();
			info.setCity(cursor.getString(0));
			info.setState(cursor.getString(1));
			info.setDistrict(cursor.getString(2));
			info.setCountry(cursor.getString(3));
			info.setStdCode(cursor.getInt(4));
			list.add(info);
		}
		cursor.close();
		// This closes the helper's database after every query; the next call reopens it through
		// getReadableDatabase.
		close();
		return list;
	}

	private String[] names(String sql) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, null);
		// getCount sizes the array up front, so each row fills one slot and an empty table yields
		// an empty array.
		String[] names = new String[cursor.getCount()];
		for (int i = 0; cursor.moveToNext(); i++) {
			names[i] = cursor.getString(0);
		}
		cursor.close();
		close();
		return names;
	}
}
