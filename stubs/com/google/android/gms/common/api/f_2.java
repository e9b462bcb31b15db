package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base: the settings a Google API client is made with
 * (GoogleApi.Settings); {@code c} is the default settings.
 */
public final class f_2 {
    public static final f_2 c = new f_2();
}
