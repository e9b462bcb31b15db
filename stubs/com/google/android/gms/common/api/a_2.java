package com.google.android.gms.common.api;

/** Stand-in for play-services-base: the options of an API that takes no options. */
public final class a_2 implements b_2 {
}
