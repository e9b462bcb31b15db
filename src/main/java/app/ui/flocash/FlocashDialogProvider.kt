/*
 * Lazily produces one of two widgets tied to the payment activity's dialog. Index 0 gives a text
 * widget on the dialog text view, and any other index gives a view widget on the marker view. Each
 * call to invoke creates a new widget instead of reusing an earlier one.
 */
package app.ui.flocash

import app.widget.TextWidget
import app.widget.ViewWidget
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity
import avas.ride.taxi.maldives.passenger.R

class FlocashDialogProvider(private val activity: FlocashPaymentActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val which = index
        val act = activity
        val obj: Any = when (which) {
            0 -> {
                val marker = FlocashPaymentActivity.marker
                TextWidget(act, R.id.flocash_dialog_text)
            }
            else -> {
                val marker = FlocashPaymentActivity.marker
                ViewWidget(act, R.id.flocash_dialog_marker)
            }
        }
        return obj
    }
}
