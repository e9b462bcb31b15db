package listeners

import android.content.Context
import app.payment.threeds2.LambdaDispatcher

/**
 * Receives the push messages of FirebaseCloudMessagingService for the application; kind selects
 * which messages it handles: the LambdaDispatcher case of that kind runs with the context as its
 * target (kind 24 shows a message as a notification in the channel its sound names).
 */
class MessageListener(val context: Context, val kind: Int) : Function1<Any?, Any?> by LambdaDispatcher(context, kind)
