package app.payment.errors;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.internal.UpdateService;
import app.task.TaskLogger;

/**
 * Asks Google Play about updates of this app: the connection to Play's update service (null when
 * the Play Store is not installed, so requests fail at once) and the app's package name.
 */
public final class UpdateManager {
    /** The Play Core library version the requests claim. */
    public static final int PLAY_CORE_VERSION = 11003;

    public static final TaskLogger logger = new TaskLogger("AppUpdateService", android.util.Log.INFO);

    public final UpdateService connection;
    public final String packageName;
    public final Context context;

    public UpdateManager(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.connection = isPlayStoreInstalled(context) ? new UpdateService(context, logger) : null;
    }

    static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(UpdateService.PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The extras of an update-info request for packageName: the library version and the app. */
    public static Bundle createRequestBundle(UpdateManager manager, String packageName) {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore.version.code", PLAY_CORE_VERSION);
        bundle.putString("package.name", packageName != null ? packageName : manager.packageName);
        return bundle;
    }
}
