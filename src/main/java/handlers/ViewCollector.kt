package handlers

import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each value a flow gives on a view, by kind: 4 shows or clears the card widget's error
 * icon; 5 closes the payment authentication page once its state says it is done.
 */
class ViewCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (target as CardMultilineWidget).setShouldShowErrorIcon(value == true)
            5 -> if (value == true) (target as PaymentAuthWebViewActivity).y()
            else -> throw IllegalStateException("ViewCollector kind $kind is unknown")
        }
    }
}
