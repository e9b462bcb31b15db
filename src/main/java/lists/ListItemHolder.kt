package lists

/**
 * A list row's holder that knows the adapter position of the item it shows.
 */
interface ListItemHolder {
    fun position(): Int
}
