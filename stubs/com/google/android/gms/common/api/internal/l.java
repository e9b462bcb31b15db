package com.google.android.gms.common.api.internal;

/**
 * Stand-in for play-services-base: the key of a listener holder. Two keys are equal when they
 * hold the very same listener object under the same listener type, so a listener registered
 * twice under one type is found by either key.
 */
public final class l {
    private final Object listener;
    private final String listenerType;

    public l(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }

    public Object getListener() {
        return listener;
    }

    public String getListenerType() {
        return listenerType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof l)) {
            return false;
        }
        l key = (l) other;
        return listener == key.listener && listenerType.equals(key.listenerType);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + listenerType.hashCode();
    }

    @Override
    public String toString() {
        return listenerType + "@" + System.identityHashCode(listener);
    }
}
