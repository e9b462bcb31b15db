/*
 * Builds a task for the update info of this app's package and chains two update-flow steps on its
 * result, which get() returns. The component is created once and cached in A3.k.b. A missing
 * connection yields a task already failed with code -9 instead of sending a request.
 */
package app.phone2


import threeds.core.Eh
import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import activity.RxResultProcessingActivity
import app.dispatch6.CompositeCallback as UpdateFlowStep

/**
 * Requests the app update info from Google Play and chains the update flow on it.
 */
class AppUpdateInfoSupplier constructor(
    private val activity: RxResultProcessingActivity,
    private val requireUpdate: Boolean,
    private val fallback: ForegroundActivityWaiter
) : Vh.k<Any>, java.util.function.Supplier<Any> {

    override fun get(): Any {
        val component: r4.e_2
        // Locking on A3.k's class keeps two threads from each building a component; later calls
        // reuse the cached one.
        synchronized(A3.k::class.java) {
            if (A3.k.b == null) {
                val applicationContext = activity.applicationContext
                val module = r4.d_2(false, applicationContext ?: activity)
                A3.k.b = r4.e_2(module)
            }
            component = A3.k.b
        }
        val manager = component.a.zza() as r4.c_2
        val updateService = manager.a
        val packageName = manager.b.packageName
        val playLogger = r4.h_2.e
        val connection = updateService.a
        val task: Task<*>
        // With no connection the request is never sent: the error is logged only if the PlayCore
        // tag allows ERROR, and the task fails at once.
        if (connection == null) {
            val args = arrayOf<Any>(-9)
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", Eh.a_2.g(playLogger.b, "onError(%d)", args))
            }
            task = Tasks.forException<Any>(t4.a_2(-9, 0))
        } else {
            playLogger.e("requestUpdateInfo(%s)", packageName)
            val source = TaskCompletionSource<Any>()
            val request = r4.f_2(updateService, source, packageName, source)
            val connectedRequest = r4.f_2(connection, source, source, request)
            connection.a().post(connectedRequest)
            task = source.task
        }
        val updateInfo = R1.i_2.U(task)
        val checkStep = UpdateFlowStep(manager, activity, requireUpdate)
        // The check step, built from the manager and activity, runs first; the fallback step
        // holding the waiter is chained on its outcome.
        val checked = Z2.g_2.x(gi.i_2(updateInfo, checkStep, 0))
        val fallbackStep = UpdateFlowStep(5, fallback, requireUpdate)
        return Z2.g_2.x(gi.i_2(checked, fallbackStep, 1))
    }

}
