// Written from its caller (app.diff.DragAdapter): applies a list presenter's property to its bound list.
package rules

import app.swipe.DialogController
import java.util.function.BiConsumer

/**
 * Applies a property cell's value to the view it is bound to; kind 1 (the drag adapter's cell)
 * makes the bound list active (true) or inactive (false).
 */
class PropertyRule(@JvmField val kind: Int) : BiConsumer<Any?, Any?> {
    override fun accept(view: Any?, value: Any?) {
        (view as DialogController).isActive = value as Boolean
    }
}
