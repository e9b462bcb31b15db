package creditcards.ui

import android.app.Activity
import app.widget.ButtonWidget
import java.util.function.Consumer

class DeferredValueView(activity: Activity, id: Int) : ButtonWidget(activity, id) {

    /**
     * pendingValue is only delivered when hasPendingValue is set, so a null value can still be
     * passed on.
     */
    var pendingValue: String? = null
    var hasPendingValue: Boolean = false
    var consumer: Consumer<String>? = null

    /** A presenter's text for a card field (the number, expiry, CVV a scan or the controller gives) is its value, not its hint. */
    override fun showLabel(label: String?) {
        setValue(label)
    }

    override fun bindConsumer(consumer: Consumer<String>?) {
        this.valueConsumer = consumer
        this.consumer = consumer
        // deliver a value that arrived before a consumer was bound
        if (hasPendingValue) {
            // The flag is cleared even for a null consumer, so the pending value is then dropped,
            // not kept for a later bind.
            hasPendingValue = false
            consumer?.let {
                val value = pendingValue
                val target = it as Consumer<String?>
                target.accept(value)
            }
        }
    }
}
