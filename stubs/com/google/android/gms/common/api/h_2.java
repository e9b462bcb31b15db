package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base: the callbacks a client reports its connection to; the clients
 * are only handed them, so it has no members of its own here.
 */
public interface h_2 {
}
