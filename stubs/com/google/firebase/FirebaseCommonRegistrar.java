package com.google.firebase;

/** Stand-in for firebase-common's registrar: makes a value safe for the library-version header ({@code a}). */
public final class FirebaseCommonRegistrar {

    private FirebaseCommonRegistrar() {
    }

    /** Spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
