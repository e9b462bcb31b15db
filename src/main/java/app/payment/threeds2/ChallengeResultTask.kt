package app.payment.threeds2

import android.app.Activity
import challenge.ChallengeResult
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import kotlinx.coroutines.CoroutineScope
import transaction.TransactionHandler
import kotlin.coroutines.Continuation

/**
 * The coroutine body the 3DS2 transaction screen runs once its challenge has ended: the handler
 * turns the challenge's result into the screen's result, and the screen finishes with it.
 * [continuation] is unused; [kind] 0 is the only body.
 */
class ChallengeResultTask(
    @JvmField val activity: Stripe3ds2TransactionActivity,
    @JvmField val result: ChallengeResult,
    @JvmField val handler: TransactionHandler,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val data = handler.processChallengeResult(result)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}
