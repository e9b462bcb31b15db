package common;

import di.provider.Provider;

/**
 * A constant key of the app's component wiring, told apart by its code (27: the ledger index's
 * scheduler key); as a provider it gives that code, the same on every call.
 */
public final class Constants implements Provider {
    public final int code;

    public Constants(int code) {
        this.code = code;
    }

    @Override
    public Object get() {
        // kind 27: ledger/index/IndexSupport.java (the site shows only that it is a scoped key)
        return Integer.valueOf(code);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constants && ((Constants) other).code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Constants(" + code + ")";
    }
}
