package com.google.android.gms.internal.measurement;

import measure.EventState;

/**
 * The event a measurement filter script runs on, as the script's argument: it wraps the event's
 * state ({@code a}), whose current value the filters read and change.
 */
public final class U2_2 {

    public final EventState a;

    public U2_2(EventState state) {
        this.a = state;
    }

    @Override
    public String toString() {
        return "[object Event]";
    }
}
