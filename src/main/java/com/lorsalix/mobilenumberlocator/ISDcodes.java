package com.lorsalix.mobilenumberlocator;

import android.support.v4.app.Fragment;

/**
 * Started from HomePage's tile: shows IsdCodeFragment above CountryCodeFragment:
 * the countries of an ISD code, then the ISD code of a country.
 */
public class ISDcodes extends STDcodes {

	@Override
	Fragment byCode() {
		return new IsdCodeFragment();
	}

	@Override
	Fragment byName() {
		return new CountryCodeFragment();
	}
}
