package dynamite;

import android.content.Context;

/** Chooses which copy of a dynamically loaded module to use from the versions on the device. */
public interface VersionPolicy {
    SelectionResult resolveLibrary(Context context, String moduleName, VersionInfo versions);
}
