package theme

import android.content.Context
import android.graphics.drawable.Drawable
import avas.ride.taxi.maldives.passenger.R

/** Backgrounds of list rows: each row gets its own drawable, tinted while selected or pressed. */
object Backgrounds {

    @JvmStatic
    fun createItemBackground(context: Context): Drawable =
        context.getDrawable(R.drawable.list_item_selected)!!.mutate()

    @JvmStatic
    fun itemBackground(context: Context): Drawable = createItemBackground(context)
}
