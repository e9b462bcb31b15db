// Written from its caller: app.text.LocationUpdateHandler.onResume (kind 7 when the launcher was asked to shut down).
package actions

import launcher.LauncherActivity

/**
 * One action on the launcher screen, chosen by [kind]; the launcher runs it with perform.
 * Kind 7 ends the launcher: a shutdown was requested, so it finishes instead of starting.
 */
class LauncherAction(@JvmField val kind: Int) {

    fun run(activity: LauncherActivity) {
        when (kind) {
            7 -> activity.finish()
            else -> throw IllegalArgumentException("LauncherAction has no kind $kind")
        }
    }
}
