package app.map.overlay;

import android.content.Context;

public abstract class MapConfig {
    public static Context appContext;
    /**
     * Shared cache with a first argument of 5242880, which is 5 MiB (5 × 1024 × 1024).
     */
    public static final BitmapCache tileCache = new BitmapCache(5242880);
}
