/*
 * Turns the foreground activity stream into a result. Empty Optionals are filtered out and the
 * rest are unwrapped to an Activity. That stream is then passed through g with an OpenUrlAction
 * holding the error message.
 */
package app.phone2

import androidx.activity.result.contract.ActivityResultContracts

import actions.OpenUrlAction
import app.update.UpdateExceptions

class ForegroundActivityWaiter : UpdateExceptions {
    /**
     * Must be assigned before waitForActivity, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var foregroundActivityObservable: Sh.l

    fun waitForActivity(errorMessage: String): Sh.a_2 {
        val single = foregroundActivityObservable.q()
        val presentActivity = Z2.g_2.u(di.m_2(1, single, PhoneNumberUtils.presentFilter))
        return Z2.g_2.u(di.v_2(presentActivity, PhoneNumberUtils.activityGetter, 1))
            .g(OpenUrlAction(this, errorMessage))
            .i()
    }

    companion object {
        @JvmField
        val blankUrlError: Throwable = Throwable("Url is blank")

        @JvmField
        val intentSenderContract: ActivityResultContracts.StartIntentSenderForResult =
            ActivityResultContracts.StartIntentSenderForResult()
    }
}
