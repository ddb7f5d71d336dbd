/*
 * Serves fixed rows to tests. put registers the provider for an authority with Robolectric and
 * stores the column names and rows in static maps keyed by authority and first path segment. query
 * builds a new MatrixCursor from those maps on each call, ignoring projection, selection,
 * arguments and sort order. The write methods change nothing.
 */
package com.lorsalix.mobilenumberlocator;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** A provider for tests: each query of an authority's first path segment returns the rows put there. */
public class ProviderRows extends ContentProvider {

    /**
     * Static, so whichever provider instance Robolectric created reads what put stored; an entry
     * stays until the same key is put again.
     */
    static final Map<String, Object[][]> rows = new HashMap<>();
    static final Map<String, String[]> columns = new HashMap<>();

    /** Puts rows under content://authority/path (registering the authority), replacing earlier ones. */
    static void put(String authority, String path, String[] names, Object[]... values) {
        // The provider is set up again on each put; the static maps carry the data to whichever
        // instance answers.
        Robolectric.setupContentProvider(ProviderRows.class, authority);
        columns.put(authority + "/" + path, names);
        rows.put(authority + "/" + path, values);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String key = uri.getAuthority() + "/" + uri.getPathSegments().get(0);
        MatrixCursor cursor = new MatrixCursor(columns.get(key));
        for (Object[] row : rows.get(key)) cursor.addRow(row);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
