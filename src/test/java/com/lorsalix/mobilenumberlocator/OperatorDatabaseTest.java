package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OperatorDatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void firstUseCopiesTheAssetDatabaseAndFindsThePrefix() {
		List<CityInfo> rows = new OperatorDatabase(context).findByPrefix("9820");

		assertTrue(context.getDatabasePath("mobileNumberfinderdatabase").exists());
		assertEquals(1, rows.size());
		assertEquals("Vodafone", rows.get(0).getCity());
		assertEquals("Mumbai", rows.get(0).getState());
		assertEquals(22, rows.get(0).getStdCode());
		assertEquals("19.0760", rows.get(0).getDistrict());
		assertEquals("72.8777", rows.get(0).getCountry());
		assertTrue(new OperatorDatabase(context).findByPrefix("1234").isEmpty());
	}

	@Test
	public void codesMatchWithTheirTrunkZeroAndNamesInAnyCase() {
		OperatorDatabase database = new OperatorDatabase(context);

		assertEquals("Bangalore", database.findByStdCode("080").get(0).getState());
		assertEquals(80, database.getCitiesByName("bangalore").get(0).getStdCode());
		assertEquals(2, database.findByIsdCode("001").size());
		assertEquals(92, database.getCountriesByName("PAKISTAN").get(0).getStdCode());
	}
}
