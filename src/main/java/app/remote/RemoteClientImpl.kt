package app.remote

import android.os.IBinder
import android.os.IInterface
import app.gmsbase.BaseClient

/** Client of one remote Google service, whose calls go through a RemoteServiceProxy for descriptor. */
class RemoteClientImpl(@JvmField val descriptor: String) : BaseClient() {
    override fun createService(binder: IBinder): IInterface = RemoteServiceProxy(binder, descriptor)
}
