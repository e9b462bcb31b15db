/*
 * Moves a RecyclerView smoothly to a target item in one of two styles, fixed by the constructor
 * used. Scrollers built from a list adjust the parent's b result by an edge margin and snap to the
 * start or end depending on layout direction. Scrollers built from a Context use mode 2, which
 * works out both offsets itself from an Alignment. All modes share the same per-pixel speed and
 * the 150 floor in e.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.ui.dims.Alignment

// Modes 0 and 1 keep an edge margin before every item but the first; other modes align items by an Alignment.
class CenterSmoothScroller : LinearSmoothScroller {

    /**
     * Holds the list for the RecyclerView constructor and Alignment.CENTER for the Context one.
     * Each method casts it as its mode expects: as a RecyclerView in modes 0 and 1, and as an
     * Alignment otherwise.
     */
    private val target: Any
    private val edgeMargin: Int
    /**
     * Set only by the constructors; the Context constructor always sets it to 2.
     */
    private val mode: Int

    constructor(
        serviceTypeList: RecyclerView,
        mode: Int
    ) : super(
        serviceTypeList.context
    ) {
        this.mode = mode
        target = serviceTypeList
        // The list_spacing_x dimension in whole pixels, used by the mode 0 and 1 shifts and by the
        // START and END alignments.
        edgeMargin = serviceTypeList.context.resources.getDimensionPixelOffset(R.dimen.list_spacing_x)
    }

    constructor(
        context: Context
    ) : super(
        context
    ) {
        mode = 2
        target = Alignment.CENTER
        edgeMargin = context.resources.getDimensionPixelOffset(R.dimen.list_spacing_x)
    }

    override fun b(view: View?, i: Int): Int = when (mode) {
        0 -> {
            val recyclerView = (target as RecyclerView)
            // A null view counts as first, so it gets no margin.
            val isFirst = view?.let { RecyclerView.M(it) == 0 } ?: true
            val isLtr = recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR

            // Example with edgeMargin 24 and a parent result of -300: LTR gives -276, RTL gives
            // -324, and a view for which M returns 0 stays at -300.
            super.b(view, i) + (if (isFirst) 0 else if (isLtr) edgeMargin else -edgeMargin)
        }
        1 -> {
            val recyclerView = (target as RecyclerView)
            val isFirst = view?.let { RecyclerView.M(it) == 0 } ?: true
            val isLtr = recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR

            super.b(view, i) + (if (isFirst) 0 else if (isLtr) edgeMargin else -edgeMargin)
        }
        else -> {
            var alignment = target as Alignment
            // Mode 2 requires a non-null view; a null view throws here.
            view!!

            // When c is null or its e() is false, the offset is 0.
            c
                    ?.takeIf { it.e() }
                    ?.let { layoutManager ->
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                        // Any value other than 0 from H() is treated as right-to-left.
                        val isLtr = layoutManager.H() == 0

                        // Start and end swap sides in right-to-left layouts.
                        if (!isLtr && alignment == Alignment.START) {
                            alignment = Alignment.END
                        } else if (!isLtr && alignment == Alignment.END) {
                            alignment = Alignment.START
                        }

                        // The extent includes the view's left and right margins, so the margins
                        // are aligned together with the view.
                        calculateAlignedOffset(
                            view.left - layoutParams.leftMargin,
                            view.right + layoutParams.rightMargin,
                            layoutManager.J(),
                            layoutManager.n - layoutManager.K(),
                            alignment
                        )
                    } ?: 0
        }
    }

    /**
     * Only mode 2 computes this offset itself, from top and bottom with margins, against L() to o
     * - I(), when c.f() holds. Other modes keep the parent's result.
     */
    override fun c(view: View?, i: Int): Int = when (mode) {
        2 -> {
            view!!

            c
                    ?.takeIf { it.f() }
                    ?.let { layoutManager ->
                        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

                        calculateAlignedOffset(
                                view.top - layoutParams.topMargin,
                                view.bottom + layoutParams.bottomMargin,
                                layoutManager.L(),
                                layoutManager.o - layoutManager.I(),
                                target as Alignment
                        )
                    } ?: 0
        }
        else -> super.c(view, i)
    }

    /**
     * The parent takes this as milliseconds per pixel. For example, 100 / 160 dpi = 0.625 ms, so
     * one inch of travel takes about 100 ms at any density.
     */
    override fun calculateSpeedPerPixel(
        displayMetrics: DisplayMetrics?
    ): Float = when (mode) {
        0 -> 100f / displayMetrics!!.densityDpi
        1 -> 100f / displayMetrics!!.densityDpi
        else -> 100f / displayMetrics!!.densityDpi
    }

    override fun e(dx: Int): Int = when (mode) {
        // A nonzero parent result is raised to at least 150, so 90 becomes 150 while 400 stays
        // 400; 0 stays 0.
        0 -> super.e(dx).takeIf { it != 0 }?.let { Math.max(150, it) } ?: 0
        1 -> super.e(dx).takeIf { it != 0 }?.let { Math.max(150, it) } ?: 0
        else -> super.e(dx).takeIf { it != 0 }?.let { Math.max(150, it) } ?: 0
    }

    override fun h(): Int = when (mode) {
        0 -> {
            // Snaps the target to the start side in LTR layouts and to the end side in RTL
            // layouts.
            if ((target as RecyclerView).layoutDirection == View.LAYOUT_DIRECTION_LTR) SNAP_TO_START else SNAP_TO_END
        }
        1 -> {
            if ((target as RecyclerView).layoutDirection == View.LAYOUT_DIRECTION_LTR) SNAP_TO_START else SNAP_TO_END
        }
        else -> super.h()
    }

    /**
     * Returns how far to shift a view spanning viewStart..viewEnd so that it lines up inside
     * paddingStart..boundsEnd.
     */
    fun calculateAlignedOffset(
        viewStart: Int,
        viewEnd: Int,
        paddingStart: Int,
        boundsEnd: Int,
        alignment: Alignment
    ): Int = when (alignment) {
        // Example: paddingStart 16, viewStart 200 and edgeMargin 24 give -160, which moves the
        // start to 40.
        Alignment.START -> paddingStart - viewStart + edgeMargin

        // Example: bounds 0..1000 and view 100..300 give (1000 - 400) / 2 = 300, putting the view
        // at 400..600, the middle.
        Alignment.CENTER -> (boundsEnd + paddingStart - (viewEnd + viewStart)) / 2

        // Example: boundsEnd 1000, viewEnd 900 and edgeMargin 24 give 76.
        Alignment.END -> boundsEnd - viewEnd - edgeMargin
    }
}
