package com.google.android.gms.common.api.internal;

/** A listener notified with one value (a location result, the end of a queued call). */
public interface m_2 {
    void d(Object value);
}
