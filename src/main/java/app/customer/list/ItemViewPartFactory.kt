// Written from its caller (LazyItemHolder): builds one view part of a trip notice row, by kind, on first access.
package app.customer.list

import android.view.View
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.design.customviews.ImageViewForTextButton
import holders.PlainTextHolder

/**
 * Kind 1 is the row's header icon (tinted with the value text's colour by StyledTextHolder);
 * kind 2 the row's plain subtitle line.
 */
class ItemViewPartFactory(
    private val itemView: View,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> itemView.findViewById<ImageViewForTextButton>(R.id.trip_header_view)
        2 -> PlainTextHolder(itemView, R.id.trip_note_phase)
        else -> throw IllegalArgumentException("No view part of kind $kind")
    }
}
