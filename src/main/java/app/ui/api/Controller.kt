package app.ui.api

/** The controller of a bound screen; stop ends everything it runs (when the screen goes away). */
interface Controller {
    fun stop()
}
