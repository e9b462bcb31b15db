/*
 * Chooses the intent builder for a bank-account flow by the flow's ordinal. Ordinal 0 uses the
 * library builder, ordinal 1 a dispatcher, and any other ordinal throws.
 */
package stripe

import app.payment.threeds2.LambdaDispatcher
import Dg.a_2
import com.stripe.android.financialconnections.intentBuilder
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity

object BankAccountIntents {
    fun intentBuilderFor(
        flow: a_2,
        activity: CollectBankAccountActivity
    ): Function1<*, *> {
        return when (flow.ordinal) {
            0 -> intentBuilder(activity)
            1 -> LambdaDispatcher(activity, 15)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
