package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import recycler.BaseItemHolder

/**
 * Makes the rows of a swipeable list: inflates the row layout, wraps it with the holder function,
 * and names the drawable shown under a row while it is swiped away.
 */
class ListHolderInitializer(
    @JvmField val layoutId: Int,
    override val underSwipeDrawableRes: Int,
    @JvmField val factory: (View) -> BaseItemHolder,
) : ViewHolderFactory, ListHolder {

    override fun createViewHolder(parent: ViewGroup): BaseItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return factory(view)
    }
}
