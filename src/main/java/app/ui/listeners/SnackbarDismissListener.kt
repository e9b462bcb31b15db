// Written from its callers: app.emergency.LazyComponentFactory's default case, the dismiss side of the activity's snackbar host.
package app.ui.listeners

/** Listens for the dismissal of the bar that [host] shows. */
class SnackbarDismissListener(@JvmField val host: SnackbarHostListener)
