// The profile module: the profile updates it publishes, and (shared) whether the module is on and started.
package app.profile

import java.util.concurrent.atomic.AtomicBoolean

open class ProfileModule(@JvmField val updates: Any?) {
    companion object {
        /** Set before initialize() when the feature is turned on. */
        @JvmField
        val enabled = AtomicBoolean(false)

        /** Whether initialize() has run with the module on. */
        @JvmField
        val initialized = AtomicBoolean(false)

        /** Starts the module once, if it is on. */
        @JvmStatic
        fun initialize() {
            if (enabled.get()) {
                initialized.set(true)
            }
        }
    }
}
