package com.lanviren.taxi.android.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import listeners.MessageListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's messaging service (registered in the manifest for com.google.firebase.MESSAGING_EVENT):
 * the messaging library hands it each push message, which it hands to its listeners, and each new
 * push token, which goes to the server.
 */
class FirebaseCloudMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        instances.add(this)
    }

    override fun onDestroy() {
        instances.remove(this)
        super.onDestroy()
    }

    /** Each listener (PassengerApp adds MessageListener(app, 24)) gets the message. */
    override fun onMessageReceived(message: RemoteMessage) {
        for (listener in listeners) {
            listener.invoke(message)
        }
    }

    /** A new push token goes to the session of the app's screens (DispatchRunnable kind 18 sends it once). */
    override fun onNewToken(token: String) {
        val cache = com.lanviren.taxi.passenger.application.PassengerApp.fromContext(this).subComponent
        app.camera.DispatchRunnable(cache, this, token, 18).run()
    }

    companion object {
        @JvmField
        val listeners: MutableList<MessageListener> = CopyOnWriteArrayList()

        /** The running services (DispatchRunnable kind 18 reads them). */
        @JvmField
        val instances: MutableList<FirebaseCloudMessagingService> = CopyOnWriteArrayList()
    }
}
