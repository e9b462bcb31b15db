package com.google.android.gms.tflite;

/**
 * The case numbers of a tensor data type switch, indexed by the type's ordinal in FLOAT32, INT32,
 * UINT8, INT64, STRING, BOOL, INT16, INT8: 1 float, 2 int, 3 short, 4 and 5 byte, 6 long, 7 bool,
 * 8 string.
 */
public final class a_2 {

    public static final int[] a = {1, 2, 4, 6, 8, 7, 3, 5};

    private a_2() {
    }
}
