/*
 * A list row holder for a Button: the constructor styles the button's background and text colors,
 * while its two parts are built from ButtonViewFactory only on first access.
 */
package app.customer.list


import kotlin.LazyThreadSafetyMode
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.drawables.createBackgroundDrawable
import app.trip2.BookingCallbacks
import ui.colors.ColorSource

class ButtonItemHolder(itemView: Button) : RecyclerView.ViewHolder(itemView), BookingCallbacks {
    /**
     * Kind 2 gives an AuthButton over R.id.textViewSubtitle, and kind 3 in the next line gives a
     * ButtonSelectionBinder.
     */
    val titleView by lazy(LazyThreadSafetyMode.NONE, ButtonViewFactory(itemView, 2))
    val subtitleView by lazy(LazyThreadSafetyMode.NONE, ButtonViewFactory(itemView, 3))

    init {
        itemView.apply {
            background = createBackgroundDrawable(context)

            setTextColor(ColorSource.buttonText.buttonColors(context))
        }
    }
}
