/*
 * Applies a drag result to a ListPresenter2. Mode 0 publishes the dragged item with a Side to
 * sectionsSubject. Any other mode publishes source and destination to stateSubject and, when a
 * view is bound, moves the entry in the presenter's items and notifies the adapter with positions
 * from the helper.
 */
package app.diff

import app.presenter3.ListPresenter2
import app.ui.Side
import app.util4.SimpleEntry
import app.swipe.DialogController
import app.swipe.DialogView
import java.util.function.BiConsumer
import list.diff.NumericValue

class ItemMoveConsumer(@JvmField val owner: ListPresenter2, @JvmField val mode: Int) :
    BiConsumer<Any?, Any?> {

    override fun accept(from: Any?, to: Any?) {
        val source = from as NumericValue
        when (mode) {
            0 -> {
                val side = to as Side
                owner.sectionsSubject.onNext(SimpleEntry(source, side))
            }

            else -> {
                val destination = to as NumericValue
                val b = owner
                b.stateSubject.onNext(SimpleEntry(source, destination))

                // update if needed
                val e = b.boundItem as DialogView?
                if (e != null) {
                    // Only index is used on items; section matters only for the adapter positions
                    // below.
                    val swappedItems = b.items as MutableList<Any?>
                    val src = source.index
                    val dest = destination.index
                    // apply item move
                    val moved = swappedItems.removeAt(src)
                    // dest counts in the list after removal: moving index 0 to 2 among three items
                    // leaves two entries, so 2 is not below size and the item is appended.
                    if (dest < swappedItems.size) {
                        swappedItems.add(dest, moved)
                    } else {
                        swappedItems.add(moved)
                    }
                    // dispatch move to adapter
                    val controller = e as DialogController
                    controller.getHelper().observers.notifyMoved(
                        controller.getHelper().positionOf(source.section, source.index),
                        controller.getHelper().positionOf(destination.section, destination.index)
                    )
                }
            }
        }
    }
}
