package app.emergency

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.lanviren.taxi.design.customviews.chip.ImageTextChip

/** Binds the icon of an image-text chip: sets its image and shows the icon view only while it has one. */
class IconHelper(val chip: ImageTextChip, val imageView: ImageView) {

    fun setIcon(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        show(drawable != null)
    }

    fun setIconResource(resId: Int) {
        if (resId == 0) {
            setIcon(null)
        } else {
            imageView.setImageResource(resId)
            show(true)
        }
    }

    private fun show(shown: Boolean) {
        chip.iconShown = shown
        imageView.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
