package com.google.android.gms.tflite.internal;

/**
 * Stand-in for play-services-tflite's initializer. The native TensorFlow Lite runtime is not
 * present here, so initialising it fails the way a missing native method does.
 */
public abstract class TfLiteJavaInitializerBase {

    /** Initialises the native runtime with the given options: throws, there is none. */
    public void initializeNative(Object options) {
        throw new UnsatisfiedLinkError("TensorFlow Lite native runtime is not available");
    }
}
