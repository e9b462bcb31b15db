package app.lorvovel.base

import app.activityresult.ResultLauncher

/**
 * The result launcher a screen registered for payment authentication, if any; flows launch
 * through it and fall back to the host when it is null.
 */
class HostState {
    @JvmField
    var resultLauncher: ResultLauncher? = null

    /** Forgets the launcher after unregistering it, so later flows go through the host. */
    fun unregister() {
        resultLauncher?.unregister()
        resultLauncher = null
    }
}
