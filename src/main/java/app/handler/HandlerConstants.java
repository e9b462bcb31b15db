package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import animation.Interpolators;

/**
 * Static setup that builds a main-looper handler with dispatcher mode 0.
 */
public abstract class HandlerConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the field makes sure the interpolator holder is initialized.
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // The handler is not stored; creating it needs the main looper to already exist.
        new Handler(Looper.getMainLooper(), new MessageDispatcher(0));
    }
}
