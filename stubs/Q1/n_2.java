package Q1;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import appcontext.AppContextHolder;

/**
 * Stand-in for facebook-core's FacebookSdk (shortened Q1.n_2): a() is the application context,
 * b() the app id from the manifest meta-data (null when none is set), c() the executor of its
 * background work.
 */
public final class n_2 {
    static final String APPLICATION_ID_KEY = "com.facebook.sdk.ApplicationId";

    private n_2() {
    }

    public static Context a() {
        return AppContextHolder.getContext();
    }

    public static String b() {
        Context context = a();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object id = metaData != null ? metaData.get(APPLICATION_ID_KEY) : null;
            return id != null ? id.toString() : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The executor c() gives; made on its first call. */
    private static java.util.concurrent.Executor executor;

    /** The executor the SDK runs its background work on: a cached thread pool, made once. */
    public static synchronized java.util.concurrent.Executor c() {
        if (executor == null) {
            executor = java.util.concurrent.Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Whether the SDK is initialized; the stand-in takes its context and app id from the running
     * app whenever asked, so it counts as initialized from the start.
     */
    public static final java.util.concurrent.atomic.AtomicBoolean l_2 = new java.util.concurrent.atomic.AtomicBoolean(true);
}
