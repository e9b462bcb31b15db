// Written from its callers: app.emergency.LazyComponentFactory case 1, the action side of the activity's snackbar host.
package app.ui.listeners

/** Listens for the action of the bar that [host] shows. */
class SnackbarActionListener(@JvmField val host: SnackbarHostListener)
