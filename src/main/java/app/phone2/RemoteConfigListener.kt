/*
 * Reacts to a config update by loading both cached configs and then activating, and passes errors
 * on to coreListener.
 */
package app.phone2

import com.google.android.gms.tasks.Tasks

import app.inapp.EventAdapter
import callbacks.BoundAction
import app.core3.FetchCallback
import listeners.TaskListener

class RemoteConfigListener(
    private val remoteConfig: Z5.f_2,
    val coreListener: FetchCallback
) : Z5.b_2 {

    override fun a(configUpdate: Z5.a_2) {
        val taskFetch = remoteConfig.c.b()
        val taskActivate = remoteConfig.d.b()
        // Activates the fetched config once both cached configs are loaded
        val t_ = Tasks.whenAllComplete(
            taskFetch,
            taskActivate
        ).continueWithTask(remoteConfig.b, Fb.a_2(remoteConfig, taskFetch, taskActivate, 7))
        val onActivated = BoundAction(11, this, configUpdate)

        // Success runs BoundAction with the update, failure goes to a listener bound to this, and
        // cancellation goes to EventAdapter(11).
        t_.addOnSuccessListener(TaskListener(onActivated, 4))
            .addOnCanceledListener(EventAdapter(11))
            .addOnFailureListener(TaskListener(this, 5))
    }

    override fun b(error: Z5.h_2) {
        coreListener.onFailure(error)
    }
}
