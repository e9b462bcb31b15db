// Written from its caller (LazyItemHolder): builds, by kind, a view part of a list row that needs its holder.
package app.parts

import android.view.View
import app.widget.CardView2
import com.lanviren.taxi.customer.R

/**
 * Kind 11: the trip notice row's card image, bound inside the row's view ([owner] is the row's
 * holder, kept for the parts that read it).
 */
class PartInitializer(
    private val kind: Int,
    private val itemView: View,
    private val owner: Any?
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        11 -> CardView2(itemView, R.id.trip_phase_view)
        else -> throw IllegalArgumentException("No view part of kind $kind")
    }
}
