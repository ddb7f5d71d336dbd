package com.lorsalix.mobilenumberlocator.data;

/**
 * One stored fix: its address, the date and time it was taken, and its coordinates as text.
 */
public class LocationRecord {

    private final String address;
    private final String date;
    private final String time;
    private final String latitude;
    private final String longitude;

    public LocationRecord(String address, String date, String time, String latitude, String longitude) {
        this.address = address;
        this.date = date;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
