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

    companion object {
        @JvmField
        val listeners: MutableList<MessageListener> = CopyOnWriteArrayList()
    }
}
