/*
 * Holds a list row that is a Button. Setup gives it a background and palette text colours right
 * away. Its two other values are built only on first read, by factories that get the row view.
 */
package app.customer.list


import kotlin.LazyThreadSafetyMode
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import ui.colors.ColorSource
import contracts.ButtonContract
import app.util.ApiClientBuilder
import recycler.BaseItemHolder

internal class ButtonHolder(
    itemView: Button,
    recyclerView: RecyclerView
) : BaseItemHolder(itemView), ButtonContract {

    init {
        itemView.background = ApiClientBuilder.createBackgroundDrawable(itemView.context)
        val colorSource = ColorSource.palette
        itemView.setTextColor(colorSource.buttonColors(itemView.context))
    }

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so read these only from one thread.
     */
    val textColorLazy by lazy(LazyThreadSafetyMode.NONE, ButtonViewFactory(itemView, 1))
    val recyclerLazy by lazy(LazyThreadSafetyMode.NONE, ButtonListFactory(itemView, recyclerView, this, 1))
}
