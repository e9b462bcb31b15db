package app.dispatch

/**
 * The value a CallbackSlave is handed together with its loaded file.
 */
data class SlaveValue(@JvmField val value: Any?)
