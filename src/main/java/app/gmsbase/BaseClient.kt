package app.gmsbase

import android.os.IBinder
import android.os.IInterface

/**
 * Client of a bound Google service: once connected it holds the service's binder, and getService
 * gives the interface built on it (made once).
 */
abstract class BaseClient {
    @JvmField
    var binder: IBinder? = null

    private var service: IInterface? = null

    /** Builds the service interface that calls go through on the connected binder. */
    protected abstract fun createService(binder: IBinder): IInterface

    fun onConnected(binder: IBinder) {
        synchronized(this) {
            this.binder = binder
            this.service = null
        }
    }

    fun onDisconnected() {
        synchronized(this) {
            binder = null
            service = null
        }
    }

    /** The connected service; asking before the client is connected throws. */
    fun getService(): IInterface {
        synchronized(this) {
            val connected = binder ?: throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
            return service ?: createService(connected).also { service = it }
        }
    }
}
