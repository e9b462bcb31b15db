/*
 * Sets a view's padding to basePadding plus the insets for the enabled sides. The start and end
 * flags are mapped to left and right by targetView's layout direction. For example, in RTL with
 * applyStart true and applyEnd false, the right padding gains insets.right and the left padding
 * stays at its base value.
 */
package app.imagepicker

import android.view.View
import androidx.core.view.updatePadding
import insets.InsetValues
import kotlin.Unit

class PaddingInsetsListener(
    val basePadding: Spacing,
    val targetView: View,
    val applyEnd: Boolean,
    val applyStart: Boolean,
    val applyTop: Boolean,
    val applyBottom: Boolean
) : Function2<View, InsetValues, Unit> {
    override fun invoke(v: View, insets: InsetValues) {
        v.updatePadding(
            left = basePadding.left + if (if (targetView.layoutDirection == View.LAYOUT_DIRECTION_RTL) applyEnd else applyStart) insets.left else 0,
            top = basePadding.top + if (applyTop) insets.top else 0,
            right = basePadding.right + if (if (targetView.layoutDirection == View.LAYOUT_DIRECTION_RTL) applyStart else applyEnd) insets.right else 0,
            bottom = basePadding.bottom + if (applyBottom) insets.bottom else 0
        )
    }
}
