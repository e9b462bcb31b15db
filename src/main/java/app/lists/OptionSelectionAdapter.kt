// Adapter for a list of options: the callback whose presenter hears selections, and the item at a flat position.
package app.lists

/**
 * A list adapter as its rows' clicks read it (app.lorvovel.ClickListener 5): the callback whose
 * presenter hears the selections, and what is at a flat position. app.list.GroupedAdapter is one.
 */
interface OptionSelectionAdapter {

    /** The callback that carries the presenter the selections go to. */
    class Callback(@JvmField var presenter: Any?)

    val callback: Callback

    /** What is at a flat position. */
    fun itemAt(index: Int): Any?
}
