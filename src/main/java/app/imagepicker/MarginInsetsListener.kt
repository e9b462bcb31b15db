/*
 * Sets a view's margins to basePadding, adding the top and bottom insets only when their flags are
 * set. Assigning layoutParams back makes the view lay out again with the new margins. For example,
 * a base top of 8 and an inset top of 24 with applyTop give a topMargin of 32.
 */
package app.imagepicker

import android.view.View
import android.view.ViewGroup
import insets.InsetValues
import kotlin.Unit

class MarginInsetsListener(
    val basePadding: Spacing,
    val applyTop: Boolean,
    val applyBottom: Boolean
) : Function2<View, InsetValues, Unit> {
    override fun invoke(v: View, insets: InsetValues) {
        with(v.layoutParams as ViewGroup.MarginLayoutParams) {
            // Horizontal insets are not added to the margins
            leftMargin = basePadding.left
            topMargin = basePadding.top + if (applyTop) insets.top else 0
            rightMargin = basePadding.right
            bottomMargin = basePadding.bottom + if (applyBottom) insets.bottom else 0
            v.layoutParams = this
        }
    }
}
