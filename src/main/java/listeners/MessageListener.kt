package listeners

import android.content.Context

/**
 * Receives the push messages of FirebaseCloudMessagingService for the application; kind selects
 * which messages it handles.
 */
class MessageListener(val context: Context, val kind: Int)
