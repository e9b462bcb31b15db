package configuration

/**
 * Set when the device configuration changed since it was last handled.
 */
object ConfigurationState {
    @JvmStatic
    var changed = false
}
