package app.navigation

/**
 * Navigator that opens the app's screens as activities.
 */
open class ActivityNavigator
