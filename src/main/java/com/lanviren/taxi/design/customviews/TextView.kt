package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet

/**
 * The design library's text view: a plain text view that screens style by theme.
 */
open class TextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : android.widget.TextView(context, attrs, defStyleAttr)
