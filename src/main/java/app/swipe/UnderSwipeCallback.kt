/*
 * Touch callback for a DialogController's rows. It reports a row dragged over another to the
 * list's move listeners and reads the list's swipeEnabled flag for up and down movement. While a
 * row is swiped it draws the row, with the drawable given at construction painted under it by a
 * SwipeDrawHelper. clearView and onChildDraw set the row's activated state, so a row looks
 * activated only while a touch holds it.
 */
package app.swipe

import I0.e0_2
import app.swipe.touch.TouchCallback
import app.swipe.touch.TouchHelper
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.list.Enableable
import list.diff.BulkItemHolder
import viewholder.SwipeDrawHelper

internal class UnderSwipeCallback(private val list: DialogController,
                                  private val underSwipeDrawable: Drawable) : TouchCallback() {
    private val drawHelper by lazy { SwipeDrawHelper(underSwipeDrawable) }

    /** The list this callback serves, as the swipe report (ViewUpdateTask) reads it. */
    val listView: DialogController
        get() = list

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        swipeThresholdPx = -1
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: e0_2) {
        val itemView = viewHolder.a
        itemView.isActivated = false
        drawHelper.clear(itemView)
    }

    /**
     * Any row but a BulkItemHolder gets LEFT; up and down are added only while the list's
     * swipeEnabled is true. Bulk rows get 0 for both.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: e0_2): Int {
        return makeMovementFlags(
            if (list.swipeEnabled && viewHolder !is BulkItemHolder) TouchHelper.UP or TouchHelper.DOWN else 0,
            if (viewHolder !is BulkItemHolder) TouchHelper.LEFT
            else 0
        )
    }

    /** A row dragged over another: the list's move listeners hear both places (section and index). */
    override fun onMove(recyclerView: RecyclerView, viewHolder: e0_2, target: e0_2): Boolean {
        val from = list.currentAdapter().locate(viewHolder.c())
        val to = list.currentAdapter().locate(target.c())
        list.itemMoveListener?.accept(from, to)
        list.onMove?.accept(from, to)
        return true
    }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: e0_2,
                             dX: Float, dY: Float, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.a
        itemView.isActivated = isCurrentlyActive
        // At rest with no offset, the CLEAR paint erases the strip from itemView.right + dX to
        // itemView.right, which is zero wide when dX is 0. The row is then translated back without
        // the active state.
        if (dX == 0f && !isCurrentlyActive) {
            canvas.drawRect(
                    itemView.right + dX,
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat(),
                    clearPaint)
            drawHelper.translate(itemView, dX, dY, false)
            return
        }
        drawHelper.draw(canvas, itemView, dX)
        // Items that are not enabled stop swiping once dragged past half their width
        val deX = if (viewHolder is Enableable && !viewHolder.isEnabled() && (itemView.width / 2) < -dX) {
            // For example, a disabled 400 px row dragged to dX = -250 passes its 200 px half, so
            // the list is asked to close it and the row is held at -200.
            list.closeActiveItem(viewHolder)
            (-itemView.width / 2).toFloat()
        } else dX

        drawHelper.translate(itemView, deX, dY, isCurrentlyActive)
    }
}
