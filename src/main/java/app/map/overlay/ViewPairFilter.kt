/*
 * A predicate over pairs. The pair's first half, cast to View, is passed with both sets to
 * PaddingCalculator.addVisibleAncestors, and that answer is returned unchanged.
 */
package app.map.overlay

import android.view.View

import java.util.LinkedHashSet

public class ViewPairFilter(
    @JvmField val firstViews: LinkedHashSet<View>,
    @JvmField val secondViews: LinkedHashSet<View>,
    // Every kind does the same filtering
    @JvmField val kind: Int
) : (Pair<*, *>) -> Boolean {
    override fun invoke(pair: Pair<*, *>): Boolean {
        val rootView = pair.first as View
        return PaddingCalculator.addVisibleAncestors(firstViews, secondViews, rootView)
    }
}
