package org.tensorflow.lite;

/**
 * Stand-in for TensorFlow Lite's runtime entry: a() loads the native runtime before use. The
 * native library is not present here, so loading it fails as a missing library does.
 */
public final class TensorFlowLite {
    private static volatile boolean loaded;

    private TensorFlowLite() {
    }

    /** Loads the native runtime once; throws UnsatisfiedLinkError when it can't be loaded. */
    public static void a() {
        if (loaded) {
            return;
        }
        synchronized (TensorFlowLite.class) {
            if (!loaded) {
                System.loadLibrary("tensorflowlite_jni");
                loaded = true;
            }
        }
    }
}
