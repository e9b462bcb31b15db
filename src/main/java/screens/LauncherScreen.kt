package screens

/**
 * The screen the app starts on: the view of the start-up flow (its session events hook), which shows its dialogs.
 */
interface LauncherScreen : app.events3.Receiver<Any>, auth.SessionEvent
