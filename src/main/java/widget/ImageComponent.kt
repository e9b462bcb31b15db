package widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.widget.BaseHolder
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator

/**
 * Image binding of the side menu rows: a value is shown as the row's icon (a drawable resource id,
 * a drawable or a bitmap; null clears it), and the indicator dot is switched on its own.
 */
open class ImageComponent(val imageView: ImageViewWithIndicator) : BaseHolder(imageView) {

    override fun setValue(value: Any?) {
        when (value) {
            null -> imageView.setImageDrawable(null)
            is Int -> imageView.setImageResource(value)
            is Drawable -> imageView.setImageDrawable(value)
            is Bitmap -> imageView.setImageBitmap(value)
            else -> throw IllegalArgumentException("Cannot show $value as an image")
        }
    }

    fun setIndicatorVisible(visible: Boolean) {
        imageView.setIndicatorEnabled(visible)
    }
}
