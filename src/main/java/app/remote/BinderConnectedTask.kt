package app.remote

import android.os.IBinder
import app.session3.ServiceConnectionImpl

/** Posted when a bound service connects: hands the binder to the connection's client. */
class BinderConnectedTask(
    @JvmField val connection: ServiceConnectionImpl,
    @JvmField val binder: IBinder?,
) : Runnable {
    override fun run() {
        (connection.target as BoundServiceClient).onConnected(binder)
    }
}
