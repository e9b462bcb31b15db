package app.constants;

import di.provider.Provider;

/**
 * A key provider of the app component: it gives its code (15 to 26 in SharedKeys), which tells the
 * derived providers built on it which repository mapper they stand for.
 */
public final class Constants implements Provider {
    public final int code;

    public Constants(int code) {
        this.code = code;
    }

    @Override
    public Object get() {
        return code;
    }

    @Override
    public String toString() {
        return "Constants(" + code + ")";
    }
}
