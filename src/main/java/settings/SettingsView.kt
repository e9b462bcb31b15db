package settings

/** The customer's settings screen, as the navigation opens it. */
interface SettingsView
