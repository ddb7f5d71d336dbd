/*
 * Drives the number search screen. A nested provider answers contact look-ups with one saved name
 * for a single number, AsyncTask work runs inline, and lookUp picks a country in the spinner,
 * types a number and taps submit. The tests read the operator, circle, country, logo resource and
 * contact name, the field error for bad input, and the marker the Location screen places from the
 * intent that a tap on the result starts. The country index chooses the rules: 0 needs at least
 * four digits, 2 at least three, and 3 is decided by the first two digits.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.lorsalix.mobilenumberlocator.gps.RateMe;
import com.tracker.locator.mobilenumber.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	/** The phone's contacts: one saved number. */
	public static class Contacts extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			if (uri.getLastPathSegment().equals("9869012345")) {
				cursor.addRow(new Object[]{"Asha"});
			}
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

	private Search search;

	@Before
	public void setUp() {
		// Registered under the contacts authority, so the screen's contact look-up reaches this
		// provider.
		Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
		// The look-up task runs on the test's thread; its result is posted to the main looper.
		ShadowPausedAsyncTask.overrideExecutor(new Executor() {
			@Override
			public void execute(Runnable command) {
				command.run();
			}
		});
		// The activity is built last, after the provider and executor are in place.
		search = Robolectric.setupActivity(Search.class);
	}

	private void lookUp(int country, String number) {
		((Spinner) search.findViewById(R.id.spincountry)).setSelection(country);
		// Idling after the selection lets the spinner's callback run, so the country is in effect
		// before the number is submitted.
		shadowOf(Looper.getMainLooper()).idle();
		((TextView) search.findViewById(R.id.et1)).setText(number);
		search.findViewById(R.id.submit).performClick();
		// This second idle delivers the look-up task's posted result to the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) search.findViewById(id)).getText().toString();
	}

	private String error() {
		CharSequence error = ((TextView) search.findViewById(R.id.et1)).getError();
		return error == null ? null : error.toString();
	}

	private int logo() {
		// getCreatedFromResId returns the resource id the drawable was loaded from, so it can be
		// compared with R.drawable ids.
		return shadowOf(((ImageView) search.findViewById(R.id.operatorImage)).getDrawable()).getCreatedFromResId();
	}

	/** Opens Location with the intent and returns the marker on its map. */
	private Marker markerShownBy(Intent intent) {
		// Waits for the map the same way MapsTestSupport.mapOf does and returns the first marker,
		// so the screen must have added one by the time the main looper is idle.
		Location location = Robolectric.buildActivity(Location.class, intent).setup().get();
		final GoogleMap[] map = new GoogleMap[1];
		((SupportMapFragment) location.getSupportFragmentManager().findFragmentById(R.id.map))
				.getMapAsync(new OnMapReadyCallback() {
					@Override
					public void onMapReady(GoogleMap googleMap) {
						map[0] = googleMap;
					}
				});
		shadowOf(Looper.getMainLooper()).idle();
		return map[0].getMarkers().get(0);
	}

	@Test
	public void numberShowsOperatorCircleLogoAndContactThenTheCircleOnTheMap() {
		lookUp(0, "9869012345");

		assertEquals(View.VISIBLE, search.findViewById(R.id.mainviewlay).getVisibility());
		assertEquals("MTNL Dolphin", text(R.id.operator));
		assertEquals("Mumbai", text(R.id.state));
		assertEquals(R.drawable.mtnldolphin, logo());
		assertEquals("Asha", text(R.id.name));

		search.findViewById(R.id.mainviewlay).performClick();
		Intent shown = shadowOf(search).getNextStartedActivity();
		assertEquals(Location.class.getName(), shown.getComponent().getClassName());
		Marker marker = markerShownBy(shown);
		// Coordinates are compared within 1e-6 degrees.
		assertEquals(19.0760, marker.getPosition().latitude, 1e-6);
		assertEquals(72.8777, marker.getPosition().longitude, 1e-6);
		assertEquals("Mumbai", marker.getTitle());

		// A logo slot that holds no drawable still leaves the circle for the map.
		new OperatorDatabase(search).getWritableDatabase().execSQL("UPDATE prefixes SET logo = 1 WHERE prefix = '9811'");
		// The edited 9811 prefix must still resolve to a circle whose marker sits at latitude
		// 28.6139.
		lookUp(0, "9811012345");
		search.findViewById(R.id.mainviewlay).performClick();
		assertEquals(28.6139, markerShownBy(shadowOf(search).getNextStartedActivity()).getPosition().latitude, 1e-6);
	}

	@Test
	public void locationMarksThePointInItsExtrasNotTheLastSearch() {
		// A different search runs first, so the marker can only come from the intent: latv carries
		// the latitude and latn the longitude, both as strings.
		lookUp(2, "416");
		Intent intent = new Intent(search, Location.class).putExtra("latv", "28.6139").putExtra("latn", "77.2090");

		Marker marker = markerShownBy(intent);
		assertEquals(28.6139, marker.getPosition().latitude, 1e-6);
		assertEquals(77.2090, marker.getPosition().longitude, 1e-6);
	}

	@Test
	public void prefixLengthIsFourDigitsForIndiaAndThreeElsewhere() {
		// Empty input, three digits for country 0 and two digits for country 2 each end in a field
		// error.
		lookUp(0, "");
		assertEquals("Please enter any number.", error());
		lookUp(0, "986");
		assertEquals("Please enter atlest 4 numbers.", error());
		lookUp(2, "41");
		assertEquals("Please enter atlest 3 numbers.", error());

		// Three digits are enough for country 2, and a successful look-up clears the earlier
		// error.
		lookUp(2, "416");
		assertNull(error());
		assertEquals("Toronto", text(R.id.operator));
		assertEquals("Ontario", text(R.id.state));
		assertEquals("CANADA", text(R.id.country));
	}

	@Test
	public void pakistanIsDecidedByTheFirstTwoDigits() {
		// For country 3 the first two digits, here 34, pick the result.
		lookUp(3, "3451234567");
		assertEquals("Telenor", text(R.id.operator));
		assertEquals("Pakistan", text(R.id.state));
		assertEquals(R.drawable.telenor, logo());

		// "361" has enough digits, but its first two digits match nothing, so the number is not
		// found and the result layout is hidden.
		lookUp(3, "361");
		assertEquals("Phone number not found.", error());
		assertEquals(View.GONE, search.findViewById(R.id.mainviewlay).getVisibility());
	}

	@Test
	public void unknownPrefixIsNotFoundAndBackAsksForARating() {
		lookUp(0, "1234567890");
		assertEquals("Phone number not found.", error());
		assertEquals(View.GONE, search.findViewById(R.id.mainviewlay).getVisibility());

		// Pressing back on the search screen must start RateMe.
		search.onBackPressed();
		assertEquals(RateMe.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
	}
}
