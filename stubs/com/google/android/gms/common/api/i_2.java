package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base: the listener a client reports a failed connection to; the
 * clients are only handed it, so it has no members of its own here.
 */
public interface i_2 {
}
