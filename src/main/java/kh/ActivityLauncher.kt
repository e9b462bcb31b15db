/*
 * Starts a target activity from the host with the given extras under the request code passed to
 * the call, so the host receives the result.
 */
package kh

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityLauncher(
    val host: Activity,
    val requestCode: Int?
) {

    val activity: Activity = host

    fun launchForResult(
        target: Class<*>,
        extras: Bundle,
        requestCode: Int
    ) {
        host.startActivityForResult(
            Intent(
                host, target
            ).putExtras(extras),
            requestCode
        )
    }
}
