/*
 * Runs 3DS2 payment authentication through an activity result launcher. register stores a launcher
 * obtained from a ResultActivity for the 3DS2 transaction contract, and unregister drops it.
 * authenticate turns the host into a session through the case-0 dispatcher, then starts that
 * session with a new transaction, the config values and the intent's 3DS2 next action. If
 * authenticate runs before register or after unregister, case 0 wraps the host in an ErrorConsumer
 * instead of the launcher.
 */
package app.payment.threeds2

import app.activityresult.ResultCallback
import app.activityresult.ResultCaller
import app.activityresult.ResultLauncher
import app.activityresult.host.ResultActivity
import app.lorvovel.base.AuthParams
import app.lorvovel.base.Authenticator
import app.lorvovel.callback.AuthCallback
import app.lorvovel.sdk.SdkTransaction
import app.checkout2.AuthConfig
import app.host.PaymentHost
import app.host.HostSession
import app.payment6.PaymentIntentData
import app.payment6.Use3DS2Data
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import java.util.UUID

class ThreeDs2Launcher(
    val config: AuthConfig,
    val liveMode: Boolean,
    val publishableKeyProvider: () -> String?,
    val productUsage: Set<*>,
) : Authenticator() {

    var launcher: ResultLauncher? = null
    /**
     * Built once with this launcher as target. Case 0 reads launcher at each call, so register and
     * unregister changes are picked up.
     */
    val hostFactory: LambdaDispatcher = LambdaDispatcher(this, 0)

    override fun unregister() {
        val current = launcher
        if (current != null) {
            current.unregister()
        }
        // Clearing the launcher makes later authenticate calls fall back to the ErrorConsumer
        // path.
        launcher = null
    }

    override fun register(activityResultCaller: ResultCaller, activityResultCallback: ResultCallback) {
        val contract = Stripe3ds2TransactionContract()
        // The caller must be a ResultActivity, otherwise this cast throws ClassCastException.
        val registered = (activityResultCaller as ResultActivity).register(activityResultCallback, contract)
        launcher = registered
    }

    override fun authenticate(
        host: PaymentHost,
        intentData: Any?,
        callback: AuthCallback,
        params: AuthParams,
    ): Any? {
        val paymentIntent = intentData as PaymentIntentData
        // Whatever case 0 returns must be a HostSession, or this cast throws.
        val session = hostFactory.invoke(host) as HostSession
        // A fresh random UUID per call gives each authentication attempt its own transaction.
        val uuid = UUID.randomUUID()
        val sdkTransaction = SdkTransaction(uuid)
        val configValues = config.values
        val redirect = paymentIntent.nextAction()
        // The payment intent's next action must be Use3DS2Data; any other next action throws here.
        val use3ds2 = redirect as Use3DS2Data
        val attempts: Int? = host.attempts
        // The key provider is called on each authenticate, so it can return the current key, or
        // null.
        val key = publishableKeyProvider()
        val usage = productUsage
        val live = liveMode
        session.start(
            ApplePayToken(
                sdkTransaction,
                configValues,
                paymentIntent,
                use3ds2,
                callback,
                live,
                attempts,
                key,
                usage
            )
        )
        return Unit
    }
}
