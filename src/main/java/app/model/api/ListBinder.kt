package app.model.api

import android.app.Activity
import android.widget.TextView
import app.holder.TaggedDispatcher

class ListBinder(activity: Activity, layoutId: Int, val holdersCreator: LayoutBinder, horizontal: Boolean) {

    @JvmField var label : TextView? = null
    @JvmField val secondaryCallback = TextValueHolder( this )
    /**
     * Both names point to the same holder instance.
     */
    @JvmField val primaryCallback   = secondaryCallback
    /**
     * Mode 64 and the TaggedDispatcher (its view holders) with index 3 are passed through unchanged; the horizontal flag
     * is given as the list's recycle argument.
     */
    @JvmField val rangeList = RangeList(activity, layoutId, TaggedDispatcher( this, 3 ), null, horizontal, null, 64)
}
