package app.model

/** The profile the user picked to continue with. */
class ProfileSelection(@JvmField val profile: Any?)
