package com.google.android.gms.internal.measurement;

/**
 * Small shared helpers for messages, toString and hashCode bodies, and for the unboxed enum codes
 * the code passes around as ints.
 */
public final class M_2 {
    private M_2() {
    }

    /** The message followed by the number, for example k(3, "negative size: ") is "negative size: 3". */
    public static String k(int value, String message) {
        return message + value;
    }

    /** Appends the flag and the closing text, and returns the whole builder's text. */
    public static String l(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One step of a hashCode: (hash of value plus the hash so far) times the multiplier. */
    public static int p(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Name of a tensor data type given as its unboxed code (its position in FLOAT32, INT32, UINT8,
     * INT64, STRING, BOOL, INT16, INT8, counted from 1); 0 stands for no type and gives "null".
     */
    public static String s(int dataType) {
        switch (dataType) {
            case 1:
                return "FLOAT32";
            case 2:
                return "INT32";
            case 3:
                return "UINT8";
            case 4:
                return "INT64";
            case 5:
                return "STRING";
            case 6:
                return "BOOL";
            case 7:
                return "INT16";
            case 8:
                return "INT8";
            default:
                return "null";
        }
    }

    /**
     * The delivery state of a stored chat message from its saved name: SUCCESS 1, FAILURE 2,
     * SENDING 3; any other name is refused.
     */
    public static int y(String status) {
        if (status == null) {
            throw new NullPointerException("Name is null");
        }
        switch (status) {
            case "SUCCESS":
                return 1;
            case "FAILURE":
                return 2;
            case "SENDING":
                return 3;
            default:
                throw new IllegalArgumentException("No enum constant for name " + status);
        }
    }
}
