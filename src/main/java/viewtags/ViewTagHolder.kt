// What a view keeps under its view-holder tag: the listeners registered on it.
package viewtags

class ViewTagHolder {
    @JvmField
    val listeners: MutableList<Any?> = ArrayList()
}
