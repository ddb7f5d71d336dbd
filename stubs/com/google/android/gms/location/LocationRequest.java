// Stand-in for Play services' LocationRequest, members as the app calls them.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3600000L;

    public LocationRequest() {
    }

    /** The parcel form: priority, interval, fastest interval, explicit fastest, expiration, updates, displacement, max wait. */
    public LocationRequest(int priority, long interval, long fastestInterval, boolean explicitFastestInterval,
            long expireAt, int numUpdates, float smallestDisplacement, long maxWaitTime) {
        this.interval = interval;
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    /** The LocationManager behind the stand-in has no separate fastest interval. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    /** The stand-in listens to every enabled provider, whatever the priority. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
