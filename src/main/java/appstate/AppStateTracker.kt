// Tracks whether the app is in the foreground, from the activities started and stopped, for the performance traces.
package appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppStateTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private var registered = false

    /** True while at least one activity is started. */
    @get:Synchronized
    val isForeground: Boolean
        get() = startedActivities > 0

    /** Starts following the activities of [application]; later calls do nothing. */
    @Synchronized
    fun registerActivityLifecycleCallbacks(application: Application) {
        if (!registered) {
            registered = true
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = AppStateTracker()

        @JvmStatic
        fun get(): AppStateTracker = instance
    }
}
