/*
 * Works out the largest padding the map view needs so that views registered over it stay clear.
 * Views go into separate lists by how their need is measured: with their own height, with a lazily
 * evaluated offset, through a factory, or through a callback. computeMaxPadding walks each list
 * and keeps the maximum. The reversed flag switches every screen-position measure between the
 * map's top edge and its bottom edge.
 */
package app.map.overlay

import android.view.View
import java.util.ArrayList

class PaddingCalculator(val reversed: Boolean) {
    val topViews = ArrayList<Pair<View, Int>>()
    val bottomViews = ArrayList<Pair<View, () -> Int>>()
    val topOffsets = ArrayList<Pair<View, Int>>()
    /** Views given as factories (looked up when the offsets are evaluated), each with its offset. */
    val bottomOffsets = ArrayList<Pair<() -> Any?, Int>>()
    /**
     * Each provider's value is a floor for the result, and the providers are consulted on every
     * computeMaxPadding call.
     */
    val heightProviders = ArrayList<() -> Int>()
    val overlayViews = ArrayList<Pair<View, (View) -> Int>>()

    fun addTopView(view: View, offset: Int) {
        topViews.add(view to offset)
    }

    fun addBottomView(view: View, offset: Int) {
        topOffsets.add(view to offset)
    }

    fun getAllViews(): List<View> {
        return (topViews + topOffsets + overlayViews).map { it.first }
    }

    fun computeMaxPadding(mapView: View): Int {
        // An unmeasured map yields 0 without consulting any list.
        if (mapView.height == 0) {
            return 0
        }
        // With no providers the floor starts at 0; only larger values replace it, so negative
        // requirements never lower the result.
        var maxPadding = heightProviders.maxOfOrNull { it() } ?: 0
        fun verticalDistance(view: View, other: View): Int {
            val first = IntArray(2)
            view.getLocationOnScreen(first)
            val second = IntArray(2)
            other.getLocationOnScreen(second)
            // Example: a map at screen y 100 with height 1000 and another view at y 900 give 800
            // when reversed (map top to the view's top) and 1000 - 800 = 200 otherwise (the view's
            // top to the map's bottom).
            return if (reversed) {
                second[1] - first[1]
            } else {
                view.height - (second[1] - first[1])
            }
        }

        // Visibility of ancestors is cached, so each parent chain is walked only once.
        val invisibleParents = mutableSetOf<View>()
        val visibleParents = mutableSetOf<View>()

        fun addVisibleAncestors(view: View?): Boolean =
            Companion.addVisibleAncestors(invisibleParents, visibleParents, view)
        topViews.asSequence()
            .filter { (view, offset) ->
                mapView.run { isLaidOut && height != 0 } && view.isLaidOut && view.height != 0 && view.isShown && addVisibleAncestors(
                    view
                )
            }
            .forEach { (view, offset) ->
                val requiredPadding =
                    verticalDistance(mapView, view) + (if (reversed) view.height else -view.height) + offset
                if (requiredPadding > maxPadding) {
                    maxPadding = requiredPadding
                }
            }
        bottomViews.asSequence()
            .map { (view, offset) -> view to offset() }
            .filter { (view, offset) ->
                mapView.run { isLaidOut && height != 0 } && view.isLaidOut && view.height != 0 && view.isShown && addVisibleAncestors(
                    view
                )
            }
            .forEach { (view, offset) ->
                var size = view.height
                if (!reversed) {
                    size = -size
                }
                val requiredPadding = verticalDistance(mapView, view) + size + offset
                if (requiredPadding > maxPadding) {
                    maxPadding = requiredPadding
                }
            }
        topOffsets.asSequence()
            .filter { (view, offset) ->
                mapView.run { isLaidOut && height != 0 } && view.isShown && addVisibleAncestors(view)
            }
            .forEach { (view, offset) ->
                val requiredPadding = verticalDistance(mapView, view) + offset
                if (requiredPadding > maxPadding) {
                    maxPadding = requiredPadding
                }
            }
        bottomOffsets.asSequence()
            .map { (view, offset) -> view() as View to offset }
            .filter { (view, offset) ->
                mapView.run { isLaidOut && height != 0 } && view.isShown && addVisibleAncestors(view)
            }
            .forEach { (view, offset) ->
                val requiredPadding = verticalDistance(mapView, view) + offset
                if (requiredPadding > maxPadding) {
                    maxPadding = requiredPadding
                }
            }
        overlayViews.asSequence()
            .filter { (view, _) ->
                mapView.run { isLaidOut && height != 0 } && view.isShown && addVisibleAncestors(view)
            }
            .forEach { (view, padding) ->
                val requiredPadding = padding(view)
                if (requiredPadding > maxPadding) {
                    maxPadding = requiredPadding
                }
            }
        return maxPadding
    }

    companion object {
        // Walks up the parent chain and returns true only if every ancestor is VISIBLE. One hidden
        // ancestor marks the whole walked chain as invisible; the two sets cache the walks.
        @JvmStatic
        fun addVisibleAncestors(
            invisibleParents: MutableSet<View>,
            visibleParents: MutableSet<View>,
            view: View?
        ): Boolean {
            var current = view
            val newTraversal = mutableListOf<View>()
            while (current != null) {
                newTraversal.add(current)

                // Break if we found visible ancestor
                if (current in visibleParents) break

                // If not visible, mark the current traversal as invisible and return
                if (current in invisibleParents || current.visibility != View.VISIBLE) {
                    invisibleParents.addAll(newTraversal)
                    return false
                }

                // A parent that is not a View ends the walk, and a chain that reaches it without a
                // hidden node counts as visible.
                current = current.parent as? View
            }
            visibleParents.addAll(newTraversal)
            return true
        }
    }
}
