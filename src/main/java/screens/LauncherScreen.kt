package screens

/**
 * The screen the app starts on.
 */
interface LauncherScreen
