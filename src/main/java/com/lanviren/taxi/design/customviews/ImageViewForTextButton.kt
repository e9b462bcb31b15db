package com.lanviren.taxi.design.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

/**
 * The icon beside a text button's label; setTint gives it the label's text colour so the two
 * stay matched.
 */
open class ImageViewForTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr) {

    fun setTint(color: Int) {
        imageTintList = ColorStateList.valueOf(color)
    }
}
