package cards

import com.stripe.android.view.CardNumberEditText
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each card number a flow gives into its field (kind 1); a number equal to the field's
 * digits is left alone, so the cursor doesn't jump while the user types.
 */
class EditTextCollector(private val field: CardNumberEditText, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val number = value?.toString() ?: ""
        if (number != field.cardNumber) {
            field.setText(number)
        }
    }

    override fun toString(): String = "EditTextCollector(kind=$kind)"
}
