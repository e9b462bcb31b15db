package logger;

import android.util.Log;

/** Writes to the Android log under one fixed tag. */
public final class SimpleTagLogger {
    public final String tag;

    public SimpleTagLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
