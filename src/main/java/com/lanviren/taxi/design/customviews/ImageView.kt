package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * The design library's image view: a plain image view that screens tint and fill by theme.
 */
open class ImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : android.widget.ImageView(context, attrs, defStyleAttr)
