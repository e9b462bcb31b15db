package com.google.android.gms.internal.measurement;

/**
 * A value or statement of the measurement script language; p is the undefined value, the result
 * of an empty block.
 */
public interface n_2 {
    n_2 p = new Undefined();

    /** The value as text, as the script prints it. */
    String c();

    /** The undefined value. */
    final class Undefined implements n_2 {
        @Override
        public String c() {
            return "undefined";
        }

        @Override
        public String toString() {
            return c();
        }
    }
}
