package app.compat;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reads parcelables out of bundles the same way on every Android version.
 */
public final class Bundles {
    private Bundles() {
    }

    /** The parcelable under {@code key} when it is of {@code type}; null otherwise or when absent. */
    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
