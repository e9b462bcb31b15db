package payment3

/**
 * Stand-in for stripe-android's StripeApiRepository (R8 merged the StripeRepository interface into it;
 * shortened payment3.C_2): k signs a consumer up, l and n confirm a payment or setup intent with Link
 * payment details. Stripe's API can't be reached here, so each call answers with a failure.
 */
open class C_2(
    @JvmField val context: android.content.Context,
    @JvmField val publishableKeyProvider: Function0<*>,
    @JvmField val workContext: kotlin.coroutines.CoroutineContext,
    @JvmField val productUsageTokens: Set<*>,
    @JvmField val analyticsRequestFactory: sg.a_2,
    @JvmField val analyticsRequestExecutor: Wf.k,
    @JvmField val logger: Of.b_2,
) {
    open suspend fun k(params: pg.p_2, options: Wf.f_2): Result<Any?> = unreachable()

    open suspend fun l(intentId: String, params: pg.s_2, options: Wf.f_2): Result<pg.v_2> = unreachable()

    open suspend fun n(intentId: String, params: pg.s_2, options: Wf.f_2): Result<pg.v_2> = unreachable()

    private fun <T> unreachable(): Result<T> =
        Result.failure(IllegalStateException("Stripe's API can't be reached from this build"))
}
