package app.config6

/** Base of a config with two on/off flags, fixed when the config is made. */
abstract class ConfigBase(
    @JvmField val first: Boolean,
    @JvmField val second: Boolean
)
