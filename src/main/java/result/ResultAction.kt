// Written from its caller (app.payment.threeds2.LambdaDispatcher, kind 27): the coroutine body that hands a payment intent to its holder.
package result

import app.payment6.PaymentIntentData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands [intentData] to [holder] (its latest intent) and gives it back; [continuation] is unused. */
class ResultAction(
    @JvmField val intentData: PaymentIntentData,
    @JvmField val holder: ResultHolder,
    @JvmField val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        holder.latest = intentData
        return intentData
    }
}
