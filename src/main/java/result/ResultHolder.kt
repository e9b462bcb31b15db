// Written from its caller (app.payment.threeds2.LambdaDispatcher, kind 27): where the payment intents a service's actions hand on are kept.
package result

import app.locale.ServiceHolder

/** Keeps, for [service], the last payment intent handed to it ([latest]; null before the first). */
class ResultHolder(@JvmField val service: ServiceHolder) {
    @JvmField
    @Volatile
    var latest: Any? = null
}
