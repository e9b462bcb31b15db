package inappdisplay

/** Told when an in-app message's display timer has run out. */
interface TimerCallback {
    fun onTimerFinished()
}
