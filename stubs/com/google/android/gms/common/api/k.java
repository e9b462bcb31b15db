package com.google.android.gms.common.api;

/** Stand-in for play-services-base: a holder that lists the API features a module request needs. */
public interface k {
    Object[] a();
}
