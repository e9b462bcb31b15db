package com.google.android.gms.location;

/**
 * Stand-in for play-services-location: the callback a registration for location updates hands
 * each update to (LocationCallback); the fused client calls onLocationResult on the registration's
 * looper.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
