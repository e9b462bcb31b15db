package com.google.android.gms.common.api.internal;

/** A registration call: runs against the connected client and completes the given task source. */
public interface p_2 {

    void accept(Object client, Object taskSource);
}
