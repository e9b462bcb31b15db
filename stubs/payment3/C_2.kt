package payment3

/**
 * Stand-in for stripe-android's StripeRepository (shortened payment3.C_2): k signs a consumer up,
 * l and n confirm a payment or setup intent with Link payment details.
 */
interface C_2 {
    suspend fun k(params: pg.p_2, options: Wf.f_2): Result<Any?>

    suspend fun l(intentId: String, params: pg.s_2, options: Wf.f_2): Result<pg.v_2>

    suspend fun n(intentId: String, params: pg.s_2, options: Wf.f_2): Result<pg.v_2>
}
