package tint

import android.content.res.ColorStateList
import android.widget.ImageView

/** Tints views. */
object ViewTintHelper {
    /** Tints the image view's drawable with the colours; null removes the tint. */
    @JvmStatic
    fun applyTint(view: ImageView, tint: ColorStateList?) {
        view.imageTintList = tint
    }
}
