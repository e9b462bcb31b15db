/*
 * Fetches a payment method or a Stripe intent through the repository. Each call builds an object
 * from the token, passes its two values, the app id, a value built from the key and account, and
 * the shared list. Any exception ends up inside the returned failed Result.
 */
package stripe

import Wf.f_2
import app.payment6.H0_2
import app.payment6.H_2
import app.payment6.K0_2
import app.payment6.M_2
import payment3.C_2

class PaymentMethodFetcher(private val repository: C_2) {

    companion object {
        /**
         * The same single-entry list goes to both repository calls.
         */
        private val expandFields = listOf("payment_method")
    }

    suspend fun fetchPaymentMethod(
        stripeKey: String,
        appId: String,
        token: String,
        stripeAccount: String
    ): Result<M_2> {
        return runCatching {
            val parts = H_2(token)
            // getOrThrow rethrows a failed repository Result, so runCatching wraps it again as
            // this method's failure.
            repository.a(
                parts.a,
                parts.b,
                appId,
                f_2(stripeKey, stripeAccount),
                expandFields
            ).getOrThrow()
        }
    }

    suspend fun fetchStripeIntent(
        stripeKey: String,
        appId: String,
        token: String,
        stripeAccount: String
    ): Result<K0_2> {
        return runCatching {
            val parts = H0_2(token)
            repository.b(
                parts.a,
                parts.b,
                appId,
                f_2(stripeKey, stripeAccount),
                expandFields
            ).getOrThrow()
        }
    }
}
