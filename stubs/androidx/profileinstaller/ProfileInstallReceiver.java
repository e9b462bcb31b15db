package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for androidx.profileinstaller's receiver. There is no ART profile to install here, so
 * each request is answered with the result code for "nothing to install" (1, as the installer's
 * diagnostics report a missing profile).
 */
public class ProfileInstallReceiver extends BroadcastReceiver {

    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    public static final int RESULT_NO_PROFILE = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            setResultCode(RESULT_NO_PROFILE);
        }
    }
}
