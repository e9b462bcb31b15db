// Adapter for a list of options: keeps the items and the callback whose presenter hears selections.
package app.lists

class OptionSelectionAdapter(items: List<Any?> = emptyList()) {

    /** The callback that carries the presenter the selections go to. */
    class Callback(@JvmField var presenter: Any?)

    @JvmField var callback: Callback = Callback(null)

    private val items = ArrayList<Any?>(items)

    fun setItems(newItems: List<Any?>) {
        items.clear()
        items.addAll(newItems)
    }

    fun getItemCount(): Int = items.size

    /** The item at a flat position. */
    fun itemAt(index: Int): Any? = items[index]
}
