// Written from its caller (app.document.DispatchHandler): the phone code picker row a Wrapper is bound to.
package app.presentation.misc

import android.widget.TextView
import app.screen2.ScreenHolder
import app.ui.Status2
import app.widget.CardView2

/**
 * A phone code picker row: the country's flag ([imageWidget]), the region code marked when it is the
 * selected one ([variantWidget]) and the calling code ([textWidget]).
 */
interface CardScreen : ScreenHolder {
    val imageWidget: CardView2
    val variantWidget: VariantWidget
    val textWidget: TextView

    /** Shows a region code, with the status telling whether it is the selected region. */
    interface VariantWidget {
        var variant: String?

        fun setStatus(status: Status2)
    }
}
