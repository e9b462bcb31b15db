package com.google.android.gms.common.api.internal;

/**
 * Stand-in for play-services-base: the listener a Google API client reports its connection and
 * connection failures to; the clients are only handed it, so it has no members of its own here.
 */
public interface t_2 {
}
