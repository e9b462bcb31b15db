package com.lanviren.taxi.android.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import listeners.MessageListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The service that receives push messages and hands each to its listeners.
 */
class FirebaseCloudMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instances.add(this)
    }

    override fun onDestroy() {
        instances.remove(this)
        super.onDestroy()
    }

    companion object {
        @JvmField
        val listeners: MutableList<MessageListener> = CopyOnWriteArrayList()

        /** The running services (DispatchRunnable kind 18 reads them). */
        @JvmField
        val instances: MutableList<FirebaseCloudMessagingService> = CopyOnWriteArrayList()
    }
}
