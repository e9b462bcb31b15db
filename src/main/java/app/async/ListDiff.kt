package app.async

import androidx.recyclerview.widget.RecyclerView
import app.core.BaseHandler

/**
 * The difference between an old and a new list as the diff callback compares them: isCompatible
 * tells the same item, isSameSize the same contents. Items kept in order are matched through their
 * longest common subsequence; the others count as removed or inserted.
 */
class ListDiff private constructor(
    private val oldSize: Int,
    private val newSize: Int,
    /** For each old index the matched new index, or -1 when the old item was removed. */
    private val oldToNew: IntArray,
    /** For each matched old index whether its contents changed. */
    private val changed: BooleanArray,
) {
    /**
     * Tells the observers of a list adapter what changed, with positions shifted by offset (rows
     * shown above the list). Changes are sent from the end of the list to its start, so every
     * position refers to the rows as they are at that moment.
     */
    fun dispatchTo(observers: RecyclerView.AdapterDataObservable, offset: Int) {
        var newEnd = newSize
        for (oldIndex in oldSize - 1 downTo -1) {
            val matchedNew = if (oldIndex >= 0) oldToNew[oldIndex] else -1
            if (oldIndex >= 0 && matchedNew < 0) {
                observers.f(offset + oldIndex, 1)
                continue
            }
            // New items after this match (or before the start) are inserted right after it.
            val insertFrom = matchedNew + 1
            if (newEnd > insertFrom) {
                observers.e(offset + oldIndex + 1, newEnd - insertFrom)
            }
            if (oldIndex >= 0) {
                if (changed[oldIndex]) {
                    observers.d(offset + oldIndex, 1, null)
                }
                newEnd = matchedNew
            }
        }
    }

    /** Whether the lists differ at all. */
    fun hasChanges(): Boolean = oldSize != newSize || oldToNew.withIndex().any { (i, n) -> n != i || changed[i] }

    companion object {
        @JvmStatic
        fun calculate(callback: BaseHandler): ListDiff {
            val oldSize = (callback.primary as List<*>?)?.size ?: 0
            val newSize = (callback.secondary as List<*>?)?.size ?: 0
            // lengths[i][j]: longest common subsequence of old[i..] and new[j..].
            val lengths = Array(oldSize + 1) { IntArray(newSize + 1) }
            for (i in oldSize - 1 downTo 0) {
                for (j in newSize - 1 downTo 0) {
                    lengths[i][j] = if (callback.isCompatible(i, j)) {
                        lengths[i + 1][j + 1] + 1
                    } else {
                        maxOf(lengths[i + 1][j], lengths[i][j + 1])
                    }
                }
            }
            val oldToNew = IntArray(oldSize) { -1 }
            val changed = BooleanArray(oldSize)
            var i = 0
            var j = 0
            while (i < oldSize && j < newSize) {
                if (callback.isCompatible(i, j) && lengths[i][j] == lengths[i + 1][j + 1] + 1) {
                    oldToNew[i] = j
                    changed[i] = !callback.isSameSize(i, j)
                    i++
                    j++
                } else if (lengths[i + 1][j] >= lengths[i][j + 1]) {
                    i++
                } else {
                    j++
                }
            }
            return ListDiff(oldSize, newSize, oldToNew, changed)
        }
    }
}
