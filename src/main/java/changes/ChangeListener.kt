package changes

/** Told that the thing it watches (a ChangeTarget it was registered with) has changed. */
fun interface ChangeListener {
    fun onChange()
}
