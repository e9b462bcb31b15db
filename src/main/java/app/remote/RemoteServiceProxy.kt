package app.remote

import android.os.IBinder
import app.binder.BaseProxy

/** Proxy of a remote Google service interface, named by its descriptor; calls go one way. */
class RemoteServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor, 0)
