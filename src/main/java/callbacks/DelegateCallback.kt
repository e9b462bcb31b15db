package callbacks

import android.content.Intent
import delegate.LauncherDelegate

/**
 * Reports the security provider's installation to the launcher delegate. When it failed and the
 * user can fix it, the delegate's dialog offers the fix; its result (request 1024) restarts the
 * delegate.
 */
class DelegateCallback(val delegate: LauncherDelegate, val kind: Int) {
    fun onProviderInstalled() {
    }

    fun onProviderInstallFailed(recovery: Intent?) {
        delegate.dialogCreator.show(delegate.activity, recovery, 1024)
    }
}
