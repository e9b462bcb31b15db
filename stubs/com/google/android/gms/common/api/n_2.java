package com.google.android.gms.common.api;

/** Stand-in for play-services-base: the result of an API call, which carries its status. */
public interface n_2 {
    Status getStatus();
}
