/*
 * Supplies a version string read through an Android Context.
 */
package app.version;

import android.content.Context;

public interface VersionNameProvider {
    String getVersion(Context context);
}
