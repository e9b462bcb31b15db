package dynamite;

import android.content.Context;

/** Tells the versions of a module that are on the device: the one bundled locally and the remote one. */
public interface VersionInfo {
    int getLocalVersion(Context context, String moduleName);

    int getRemoteVersion(Context context, String moduleName, boolean forceStaging);
}
