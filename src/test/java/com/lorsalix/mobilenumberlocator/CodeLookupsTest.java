/*
 * Drives the STD and ISD code screens through Robolectric. Each test builds the host activity,
 * uses search to type into a field of one of its fragments and tap that fragment's button, then
 * reads the views back. On both hosts, fragment 0 searches from code to place and fragment 1 from
 * place to code. A result is checked through the visibility of a result layout and the text of a
 * result view. A failure is checked through the error set on the input field.
 */
package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tracker.locator.mobilenumber.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CodeLookupsTest {

	/** Types text into the view `input` of the host's fragment number `index` and taps `button`. */
	private View search(FragmentActivity host, int index, int input, String text, int button) {
		// Fragments are looked up by position in the fragment manager's list, so the index follows
		// the order the host added them; the tests call this only after setupActivity has run the
		// host up to resumed.
		View root = host.getSupportFragmentManager().getFragments().get(index).getView();
		((TextView) root.findViewById(input)).setText(text);
		// Assertions follow straight after with no looper idle, so the look-up is expected to
		// finish inside the click handler.
		root.findViewById(button).performClick();
		return root;
	}

	private String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void stdCodeGivesItsPlaceAndCityGivesItsCode() {
		STDcodes host = Robolectric.setupActivity(STDcodes.class);

		View std = search(host, 0, R.id.autoCompleteTvStdCode, "080", R.id.search1);
		assertEquals(View.VISIBLE, std.findViewById(R.id.rellayout2).getVisibility());
		assertEquals("Bangalore", text(std, R.id.cityname1Val));

		View city = search(host, 1, R.id.autoCompleteTvCity, "Pune", R.id.submit);
		assertEquals(View.VISIBLE, city.findViewById(R.id.rellayout1).getVisibility());
		assertEquals("020", text(city, R.id.stdcodeVal));
	}

	@Test
	public void isdCodeGivesItsCountriesAndCountryGivesItsCode() {
		ISDcodes host = Robolectric.setupActivity(ISDcodes.class);

		View isd = search(host, 0, R.id.autoCompleteTvIsdCode, "1", R.id.search);
		ListView list = (ListView) isd.findViewById(R.id.isd_list);
		// Rows are collected into a set, so the check ignores their order.
		Set<String> countries = new HashSet<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is inflated fresh through the adapter's getView and its tv1 text read,
			// independent of what the ListView has laid out.
			countries.add(text(list.getAdapter().getView(i, null, list), R.id.tv1));
		}
		assertEquals(new HashSet<String>(Arrays.asList("United States", "Canada")), countries);
		// Idling the main looper lets the ListView lay out, and only then does getChildCount
		// report the two rows.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getChildCount());

		View country = search(host, 1, R.id.autoCompleteTvCountry, "Pakistan", R.id.search);
		assertEquals("92", text(country, R.id.isdcodeval));
	}

	@Test
	public void unknownOrEmptyInputShowsTheFieldError() {
		STDcodes std = Robolectric.setupActivity(STDcodes.class);
		View code = search(std, 0, R.id.autoCompleteTvStdCode, "999", R.id.search1);
		assertEquals("Invalid STD code.", ((TextView) code.findViewById(R.id.autoCompleteTvStdCode)).getError().toString());
		assertEquals(View.GONE, code.findViewById(R.id.rellayout2).getVisibility());
		// A single space is expected to count as empty input: the error must be the empty-field
		// message, not the invalid-code one.
		search(std, 0, R.id.autoCompleteTvStdCode, " ", R.id.search1);
		assertEquals("Enter any STD code.", ((TextView) code.findViewById(R.id.autoCompleteTvStdCode)).getError().toString());

		ISDcodes isd = Robolectric.setupActivity(ISDcodes.class);
		View country = search(isd, 1, R.id.autoCompleteTvCountry, "Atlantis", R.id.search);
		assertEquals("Invalid Country name.", ((TextView) country.findViewById(R.id.autoCompleteTvCountry)).getError().toString());
	}
}
