package changes

/**
 * Something whose changes can be watched: onChanged registers the listener that is told of them.
 */
interface ChangeTarget {
    fun onChanged(listener: ChangeListener)
}
