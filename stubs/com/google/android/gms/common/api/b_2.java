package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base: the options an API is created with; {@code o} is the value for
 * an API that takes none.
 */
public interface b_2 {

    a_2 o = new a_2();
}
