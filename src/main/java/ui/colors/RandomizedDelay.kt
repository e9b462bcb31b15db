/*
 * Holds a kind and two integers, offset and range, whose meaning depends on the constructor: a
 * colour resource id and its colour, a view's left and top, or a size and a random spread.
 */
package ui.colors

import recycler.BaseItemHolder
import android.content.Context
import app.distribution.SizeSampler
import app.logging.Logger2
import java.util.concurrent.ThreadLocalRandom

class RandomizedDelay: SizeSampler {
    constructor(type: Int, unused: Byte) {
        this.samplerType = type
    }

    constructor(ctx: Context, colorRes: Int) {
        this.samplerType = 0
        this.offset = colorRes
        this.range = ctx.getColor(colorRes)
    }

    constructor(range: Int) {
        this.samplerType = 4
        this.range = range
        this.offset = -1
    }

    /**
     * The third argument becomes samplerType. For 4 the first two go to range and offset,
     * otherwise to offset and range, and only kinds other than 4 and 5 are checked for positive
     * values.
     */
    constructor(type: Int, min: Int, max: Int) {
        this.samplerType = max
        if (max == 4) {
            this.range = type
            this.offset = min
        } else if (max == 5) {
            this.offset = type
            this.range = min
        } else {
            if (min <= 0 || type < 0) {
                throw IllegalArgumentException("minSize and maxBytes must be positive")
            }
            this.offset = type
            this.range = min
        }
    }

    /**
     * Adds how far offset exceeds minSize, floored at zero, to a random value in 0 until range.
     * For example, offset 10, range 5 and minSize 4 give 6 to 10. nextInt throws unless range is
     * positive.
     */
    override fun extraBytesFor(minSize: Int): Int {
        return Math.max(0, offset - minSize) + ThreadLocalRandom.current()
            .nextInt(range)
    }

    override fun toString(): String {
        return if (samplerType == 2) {
            Logger2.format(
                "%s(%d,%d)",
                *arrayOf<Any>(
                    "random",
                    offset,
                    range
                )
            )
        } else super.toString()
    }

    fun resolveColor(ctx: Context) {
        this.range = ctx.getColor(this.offset)
    }

    fun captureBounds(ctx: BaseItemHolder) {
        val view = ctx.itemView
        this.offset = view.left
        this.range = view.top
        val right = view.right
        val bottom = view.bottom
    }

    val samplerType: Int
    var offset = 0
    var range: Int = 0

}
