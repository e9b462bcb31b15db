/*
 * Receives the connect and disconnect callbacks of a bound service and acts on the target
 * according to mode. Mode 0 expects a Context and checks the binder for a same-process
 * TabsService. Mode 1 opens a Messenger on the binder and flushes the queued messages. Modes 2, 3
 * and any other value log the event and post a task to the target's handler, and that task holds
 * this connection and, on connect, the binder. The work therefore runs after the callback returns.
 */
package app.session3

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.util.Log
import app.remote.ConnectionTask
import app.remote.ConnectionTask as ConnectionCallback
import app.remote.ConnectionTask as ConnectionRunnable
import app.remote.BoundServiceClient
import app.remote.BoundServiceClient as RemoteServiceHolder
import app.remote.BoundServiceClient as ServiceConnector
import app.customtabs.TabsService
import app.locale2.LocalizedStrings2
import app.remote.BinderConnectedTask
import app.remote.BinderConnectedTask as BinderTask
import app.remote.BinderConnectedTask as BinderConnectedRunnable
import threeds.core.SdkServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingDeque

// One connection class serves several bound services; the mode picks which target type is held.
class ServiceConnectionImpl : ServiceConnection {

    @JvmField val mode: Int;
    @JvmField var target: Any?;

    /**
     * With no arguments the mode is 0 and the target is null, so a connect callback throws
     * IllegalStateException until a Context is assigned to target.
     */
    constructor() {
        this.target = null;
        this.mode = 0;
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode;
        this.target = target;
    }

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder?) {

        when (mode) {

            0 -> {
                (target as Context?)
                    ?: throw IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.")
                if (iBinder != null) {
                    // queryLocalInterface returns the service object only when it lives in the
                    // same process; for a remote binder it returns null and the check fails.
                    val localService = iBinder.queryLocalInterface(TabsService.DESCRIPTOR)
                    if (localService != null && localService is TabsService) {
                        val service = localService
                    }
                }
                val customTabsClient = LocalizedStrings2(17)
            }

            1 -> {
                (target as SdkServiceHolder).let {
                    @Suppress("UNCHECKED_CAST")
                    val queue = it.queuedMessages as LinkedBlockingDeque<Message>
                    Log.d(
                        "SessionLifecycleClient",
                        "Connected to SessionLifecycleService. Queue size ${queue.size}"
                    )
                    it.messenger = Messenger(iBinder)
                    val pendingMessages = ArrayList<Message>()
                    // drainTo moves the queue into a private list in one step, so the coroutine
                    // sends that snapshot in queue order and any later messages stay queued.
                    queue.drainTo(pendingMessages)
                    // Sending runs on the holder's backgroundContext, not in the callback.
                    // messenger is read again for each message, so once a disconnect clears it the
                    // remaining messages are skipped.
                    CoroutineScope(it.backgroundContext as CoroutineContext).launch {
                        pendingMessages.forEach { msg ->
                            it.messenger?.send(msg)
                        }
                    }
                }
            }

            2 -> {
                (target as BoundServiceClient).apply {
                    logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                    val connectedTask = BinderConnectedTask(this@ServiceConnectionImpl, iBinder)
                    handler().post(connectedTask)
                }
            }

            3 -> {
                (target as ServiceConnector).apply {
                    logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                    handler().post(BinderConnectedRunnable(this@ServiceConnectionImpl, iBinder))
                }
            }

            else -> {
                (target as RemoteServiceHolder).apply {
                    logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                    val connectedTask = BinderTask(this@ServiceConnectionImpl, iBinder)
                    handler().post(connectedTask)
                }
            }

        }

    }


    override fun onServiceDisconnected(componentName: ComponentName) {

        when (mode) {

            0 -> {
            }

            1 -> {
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService")
                (target as SdkServiceHolder).let {
                    // Clearing messenger stops later sends, and it also stops any flush still in
                    // progress, from using the lost connection.
                    it.messenger = null
                }
            }

            2 -> {
                (target as BoundServiceClient).apply {
                    logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                    // Modes 2 and 3 post their disconnect task with 1, while the default branch
                    // passes 0.
                    val disconnectedTask = ConnectionTask(this@ServiceConnectionImpl, 1)
                    handler().post(disconnectedTask)
                }
            }

            3 -> {
                (target as ServiceConnector).apply {
                    logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                    handler().post(ConnectionRunnable(this@ServiceConnectionImpl, 1))
                }
            }

            else -> {
                (target as RemoteServiceHolder).apply {
                    logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                    val disconnectedTask = ConnectionCallback(this@ServiceConnectionImpl, 0)
                    handler().post(disconnectedTask)
                }
            }

        }

    }

}
