// Written from its callers: app.notifications.NotificationClearTracker (kind 6, the session orders filtered by OrderFilter), app.signup.AuthController (kind 9, the authentication reply).
package app.errors

import app.functional.ValueConsumer
import app.notifications.NotificationClearTracker
import app.passenger.PassengerOrder

/**
 * Consumes values for target; kind picks the branch. Kind 6: a session order that reached the
 * tracker's filtered stream (one carrying byPassenger) has its notification dismissed.
 */
class ErrorConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            6 -> {
                val order = value as PassengerOrder
                val id = order.details().id ?: return
                (target as NotificationClearTracker).dismiss(id.toString())
            }
            // Kind 9: app.signup.AuthController's authentication reply. The session signs in with a
            // granted permit (SessionAction2 kind 4); the screen stops its progress and, with the
            // permit granted, has done its part: it closes (with its code screen) and the start-up
            // flow goes on. A refused reply is shown as a verification error, as a failed request
            // is (AuthHandler kind 1).
            9 -> {
                val controller = target as app.signup.AuthController
                val response = value as app.messages.AuthenticateResponse
                controller.setLoading(false)
                if (response.result == app.messages.AuthResultCode.OK) {
                    controller.onComplete()
                } else {
                    // As AuthHandler kind 1: with the SMS screen open the error is shown there.
                    val sms = controller.smsCodeController
                    if (controller.authMethod == "phone" && sms != null) {
                        sms.setBusy(false)
                        sms.emitEventWithValue(viewevents.ViewEvent.SHOW_VERIFICATION_ERROR, app.model.ModelValue(10))
                    } else {
                        controller.emitActionWithValue(app.view.ViewAction.SHOW_VERIFICATION_ERROR, app.model.ModelValue(10))
                    }
                }
            }
            else -> throw IllegalStateException("ErrorConsumer kind $kind")
        }
    }
}
