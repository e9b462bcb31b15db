package changes

/**
 * Told when a watched ChangeTarget changes.
 */
fun interface ChangeListener {
    fun onChanged()
}
