package security

import android.app.Activity
import android.os.Handler
import android.os.Looper
import callbacks.DelegateCallback
import java.security.Security

/**
 * Stand-in for the device's security provider update (a Play services task, which this host does
 * not have): off the main thread it checks that a TLS provider is installed, then reports to the
 * callback on the main thread.
 */
class InstallTask(private val activity: Activity, private val callback: DelegateCallback) {
    fun execute() {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val installed = Security.getProviders("SSLContext.TLS")?.isNotEmpty() == true
            main.post {
                if (installed) callback.onProviderInstalled() else callback.onProviderInstallFailed(null)
            }
        }.start()
    }
}
