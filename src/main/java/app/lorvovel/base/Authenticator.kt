// Base of the payment authenticators: registers for activity results and authenticates an intent's next action.
package app.lorvovel.base

import app.activityresult.ResultCallback
import app.activityresult.ResultCaller
import app.host.PaymentHost
import app.lorvovel.callback.AuthCallback

abstract class Authenticator {

    /** Registers the authenticator's launchers with [activityResultCaller]; by default there are none. */
    open fun register(activityResultCaller: ResultCaller, activityResultCallback: ResultCallback) {}

    /** Releases what [register] set up; by default nothing. */
    open fun unregister() {}

    /** Starts authentication of [intentData] from [host]; the outcome reaches [callback]. */
    abstract fun authenticate(
        host: PaymentHost,
        intentData: Any?,
        callback: AuthCallback,
        params: AuthParams,
    ): Any?
}
