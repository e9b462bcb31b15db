package setup

import codeless.CodelessSetup

/**
 * Background setup step for an app id; kind 1 turns on codeless setup for it.
 */
class SetupTask(
    @JvmField val appId: String,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> CodelessSetup.enable(appId)
            else -> throw IllegalStateException("SetupTask has no kind $kind")
        }
    }
}
