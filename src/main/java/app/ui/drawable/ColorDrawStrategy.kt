package app.ui.drawable

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import errors.OrderError
import app.api2.PaymentError
import java.util.function.Supplier
import providers.ColorProvider
import app.rx.Single2

/**
 * value is both the color that draw fills and the counter that retryOnStale increments.
 */
class ColorDrawStrategy : BackgroundDrawStrategy, ColorProvider {
    var value: Int = 0

    constructor(c: Int, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
        value = c
    }

    /** Starts at 3 for 2, at 0 for 5, and at the running SDK level otherwise. */
    constructor(status: Int) : this(
        when (status) {
            5 -> 0x00000000
            2 -> 0x00000003
            else -> Build.VERSION.SDK_INT
        },
        false
    )

    constructor() : this(0, false)

    /** The theme colour this strategy paints with (the page syncer's primary and secondary strategies); null when not given. */
    var role: ColorRole? = null

    /** Paints with the colour c in the given role of the theme. */
    constructor(c: Int, role: ColorRole) : this(c, false) {
        this.role = role
    }

    override fun resolveColor(context: Context, theme: String): Int {
        return value
    }

    override fun resolveInt(context: Context, property: String, strict: Boolean): Int {
        return 0
    }

    override fun draw(canvas: Canvas, ignored: Float) {
        canvas.drawColor(value)
    }

    /**
     * Zero duration and no repeat make this a static fill.
     */
    override fun applyAnimator(anim: ValueAnimator) {
        anim.setDuration(0L)
        anim.setRepeatCount(0)
    }

    /**
     * Returns the result of [factory] for the first stale-key error while fewer than three
     * such retries were counted; otherwise wraps [fallback].
     */
    fun retryOnStale(
        errors: List<OrderError>?,
        factory: Supplier<*>,
        fallback: Any?
    ): Single2<*> {
        if (errors != null) {
            for (next in errors) {
                // The post-increment compares the old count, so counts 0, 1 and 2 retry. The
                // counter keeps growing on later stale errors. Only the first stale error in a
                // call can trigger a retry, and other reasons are skipped.
                if (next.reason === PaymentError.ENCRYPTION_KEY_STALE && this.value++ < 3) {
                    return factory.get() as Single2<*>
                }
            }
        }
        return Single2.of(fallback)
    }

    /** The first visible position a linear layout manager shows, or -1 when there is none or it is not linear. */
    fun getLinearPosition(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager): Int =
        (layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1

    /** Scrolls the list so that position is shown. */
    fun scrollMatrix(recyclerView: androidx.recyclerview.widget.RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }
}
