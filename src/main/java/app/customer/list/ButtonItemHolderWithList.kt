package app.customer.list


import kotlin.LazyThreadSafetyMode
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.buttons.ButtonListItem
import app.drawables.createBackgroundDrawable
import ui.colors.ColorSource

/**
 * The list part needs the parent RecyclerView, so it is passed into the constructor.
 */
class ButtonItemHolderWithList(
    itemView: Button,
    recyclerView: RecyclerView
) : recycler.BaseItemHolder(itemView), ButtonListItem {
    /**
     * Binds the title text view, kind 0, of the button.
     */
    val titleView by lazy(LazyThreadSafetyMode.NONE, ButtonViewFactory(itemView, 0))

    val listHolder by lazy(LazyThreadSafetyMode.NONE, ButtonListFactory(itemView, recyclerView, this, 0))

    /**
     * The title (titleView) and the button's selection mark (ButtonSelectionBinder), as lazy values
     * under the names the bonus rows (DispatchAdapter2's default kind) bind them by.
     */
    @JvmField
    val textHolder: app.lazy.LazyValue = delegates.Lazies.create { titleView }

    @JvmField
    val checkHolder: app.lazy.LazyValue = delegates.Lazies.create(ButtonViewFactory(itemView, 3))

    init {
        itemView.apply {
            background = createBackgroundDrawable(context)

            setTextColor(ColorSource.buttonText.buttonColors(context))
        }
    }
}
