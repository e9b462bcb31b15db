package com.stripe.android.financialconnections.model;

import java.util.Map;

/** Stand-in for stripe financial connections: an account's balance as of a time, by currency, of a type. */
public final class Balance {

    /** The kind of balance; {@code a} gives all kinds. */
    public enum Type {
        CASH("cash"), CREDIT("credit"), UNKNOWN("unknown");

        public final String value;

        Type(String value) {
            this.value = value;
        }

        public static Type[] a() {
            return values();
        }
    }

    public final int asOf;
    public final Map<String, Integer> current;
    public final Type type;

    public Balance(int asOf, Map<String, Integer> current, Type type) {
        this.asOf = asOf;
        this.current = current;
        this.type = type;
    }
}
