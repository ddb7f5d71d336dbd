// Stand-in for Play services' LocationRequest, members as the app calls them (a(long) = setInterval, b(long) = setFastestInterval, a(int) = setPriority).
package com.google.android.gms.location;

public final class LocationRequest {
    private long interval = 3600000L;

    public LocationRequest() {
    }

    /** The parcel form: priority, interval, fastest interval, explicit fastest, expiration, updates, displacement, max wait. */
    public LocationRequest(int priority, long interval, long fastestInterval, boolean explicitFastestInterval,
            long expireAt, int numUpdates, float smallestDisplacement, long maxWaitTime) {
        this.interval = interval;
    }

    public LocationRequest a(long millis) {
        interval = millis;
        return this;
    }

    /** The LocationManager behind the stand-in has no separate fastest interval. */
    public LocationRequest b(long millis) {
        return this;
    }

    /** The stand-in listens to every enabled provider, whatever the priority. */
    public LocationRequest a(int priority) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
