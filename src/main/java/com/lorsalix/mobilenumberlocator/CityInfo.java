/*
 * Plain holder for one city record: city, state, district and country names plus an integer STD
 * code, each with a getter and setter. CityCodeFragment reads only getStdCode, which it displays
 * with a leading zero.
 */
package com.lorsalix.mobilenumberlocator;

public class CityInfo {
	String city,state,district,country;
	int stdCode;
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
	public int getStdCode() {
		return stdCode;
	}
	public void setStdCode(int stdCode) {
		this.stdCode = stdCode;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}

	
}
