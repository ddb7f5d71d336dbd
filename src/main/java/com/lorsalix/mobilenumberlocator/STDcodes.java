package com.lorsalix.mobilenumberlocator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;

import com.tracker.locator.mobilenumber.R;

/**
 * Started from HomePage's tile: shows StdCodeFragment above CityCodeFragment:
 * the places of an STD code, then the STD code of a city.
 */
public class STDcodes extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout codes = new LinearLayout(this);
		codes.setOrientation(LinearLayout.VERTICAL);
		codes.setId(R.id.codes);
		setContentView(codes);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.codes, byCode())
					.add(R.id.codes, byName())
					.commit();
		}
	}

	Fragment byCode() {
		return new StdCodeFragment();
	}

	Fragment byName() {
		return new CityCodeFragment();
	}
}
