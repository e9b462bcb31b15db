package com.lanviren.taxi.design.customviews.chip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import avas.ride.taxi.maldives.passenger.R

/**
 * A selectable chip: an optional icon followed by a label in one row. The icon starts hidden, and
 * the label's left padding is wide without the icon and narrow beside it (the binders switch it).
 */
class ImageTextChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The chip's icon; the same view as imageView. */
    val iconView: ImageView = ImageView(context)
    val imageView: ImageView get() = iconView
    /** Holds the label; its padding places the label. */
    val labelContainer: FrameLayout = FrameLayout(context)
    val textView: TextView = TextView(context)
    /** Whether the icon is currently shown. */
    var iconShown: Boolean = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        iconView.visibility = GONE
        val sideSpace = resources.getDimensionPixelOffset(R.dimen.size_M)
        labelContainer.setPadding(sideSpace, 0, sideSpace, 0)
        labelContainer.addView(textView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = sideSpace
        })
        addView(labelContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
