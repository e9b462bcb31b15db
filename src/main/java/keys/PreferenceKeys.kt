package keys

/** The keys values are saved under in the app's editable preferences. */
object PreferenceKeys {
    @JvmField
    val savedValue: String = "saved_value"
}
