package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base: a client of one Google API, as a client builder makes it; the
 * code only builds and hands on clients, so it has no members of its own here.
 */
public interface c_2 {
}
