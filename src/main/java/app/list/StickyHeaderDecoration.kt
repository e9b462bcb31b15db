/*
 * Draws a sticky group header over the top of a RecyclerView. On each draw pass it finds the
 * adapter position of the header for the group holding the first visible child. It rebuilds and
 * measures a detached header view only when that position or the screen orientation has changed.
 * It then draws the header at the top, or shifted up so that the next group's header pushes it
 * away. The cached view, its position and the orientation live in fields between frames, and a
 * change observer is registered on the adapter at construction.
 */
package app.list

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.presenter3.HeaderListController

import recycler.ChangeObserver
import recycler.ListDecoration
import androidx.recyclerview.widget.RecyclerView.State as ListState

import kotlin.collections.OwnerLambda

class StickyHeaderDecoration(val adapter: GroupedAdapter) : ListDecoration() {
    @JvmField
    var headerDirty = false
    @JvmField
    var lastOrientation = 0
    @JvmField
    var headerView: View? = null
    @JvmField
    var headerPosition = Int.MIN_VALUE

    init {
        adapter.observable.registerObserver(ChangeObserver(OwnerLambda(this, 3)))
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: ListState) {
        // An empty adapter has nothing to draw.
        if (adapter.getItemCount() == 0) return
        recyclerView.getChildAt(0)?.let { view ->
            val position = RecyclerView.M(view)
            // Nothing is drawn when the first child's position is -1.
            if (position != -1) {
                val groupCount = ((adapter.presenter.controller as HeaderListController).headerItems.second as ArrayList<*>).size
                // Adapter position of the header of the group holding the first visible child
                var foundPosition = 0
                var groupIndex = 0
                while (true) {
                    // Each group is its header plus its children, e.g. child counts 3 and 2 give
                    // headers at 0 and 4; for position 5, nextIndex 4 is not past 5, so
                    // foundPosition becomes 4, then 7 breaks the loop.
                    val nextIndex = adapter.presenter.childCount(groupIndex) + 1 + foundPosition
                    groupIndex++
                    if (nextIndex > position || groupIndex >= groupCount) break
                    foundPosition = nextIndex
                }
                val orientation = recyclerView.resources.configuration.orientation
                if (headerPosition != foundPosition) {
                    headerDirty = true
                    headerPosition = foundPosition
                }
                if (lastOrientation != orientation) {
                    headerDirty = true
                    lastOrientation = orientation
                }

                if (headerDirty) {
                    // The holder comes straight from the adapter and is never attached to the
                    // RecyclerView, so it has to be measured and laid out by hand below.
                    val holder = adapter.createViewHolder(recyclerView,
                            adapter.getItemViewType(foundPosition))
                    val itemView: View = holder.itemView
                    // Copies the list's resolved layout direction when the detached view cannot
                    // resolve its own, so right-to-left headers lay out correctly.
                    if (recyclerView.isLayoutDirectionResolved &&
                            !itemView.canResolveLayoutDirection()) {
                        itemView.setLayoutDirection(recyclerView.layoutDirection)
                    }
                    adapter.onBindViewHolder(holder, foundPosition)
                    headerDirty = false
                    headerView = itemView
                    // Width is fixed to the list width and height is left unbounded;
                    // getChildMeasureSpec then subtracts the padding and applies the view's layout
                    // params.
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.height, View.MeasureSpec.UNSPECIFIED)
                    val left = recyclerView.paddingLeft
                    val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            recyclerView.paddingRight + left, itemView.layoutParams.width)
                    val top = recyclerView.paddingTop
                    itemView.measure(childWidthSpec,
                            ViewGroup.getChildMeasureSpec(heightSpec,
                                    recyclerView.paddingBottom + top, itemView.layoutParams.height))
                    // Laying out at the origin makes bottom equal the measured height, which is
                    // what headerBottom compares against.
                    itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
                }
                val headerBottom = headerView!!.bottom
                var contactView: View? = null
                // Looks for the first child crossing the header's lower edge; for a group header
                // with positive top, childBottom becomes top plus headerBottom, so it matches when
                // its top lies in (0, headerBottom].
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val contactPoint = if (foundPosition != i && adapter.isGroupHeader(RecyclerView.M(child)))
                        headerBottom - child.height else 0
                    val childBottom = if (child.top > 0) child.bottom + contactPoint else child.bottom
                    if (childBottom > headerBottom && child.top <= headerBottom) {
                        contactView = child
                        break
                    }
                }
                // With header height 100 and the next group's header at top 60, the header is
                // translated to -40 and drawn 40 pixels up, as if pushed.
                if (contactView != null && adapter.isGroupHeader(RecyclerView.M(contactView))) {
                    val header = headerView!!
                    canvas.save()
                    canvas.translate(0.0f, (contactView.top - header.height).toFloat())
                    header.draw(canvas)
                    canvas.restore()
                } else {
                    // In every other case the header is pinned at the top edge.
                    val header = headerView!!
                    canvas.save()
                    canvas.translate(0.0f, 0.0f)
                    header.draw(canvas)
                    canvas.restore()
                }
            }
        }
    }
}
