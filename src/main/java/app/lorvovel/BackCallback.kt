/*
 * Holds the state of a back callback: an enabled flag, a listener list, an owner and a mode. Only
 * mode 1, which the FragmentManager constructor sets, reacts when a back action is cancelled. In
 * that case it runs a fixed sequence of calls on the manager's h and then clears it.
 */
package app.lorvovel

import android.util.Log
import androidx.fragment.app.FragmentManager
import app.tasks3.TaskRunnable
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class BackCallback(isEnabled: Boolean) {

    @JvmField var cancellable: kotlin.jvm.internal.n_2? = null;
    @JvmField var mode: Int = 0;
    @JvmField var owner: Any? = null;
    @JvmField var isEnabled: Boolean = isEnabled;
    /**
     * The list is copy-on-write, so code that iterates over listeners is not disturbed by
     * concurrent additions or removals.
     */
    @JvmField val listeners: CopyOnWriteArrayList<Any?> = CopyOnWriteArrayList()

    constructor(owner: Any?, mode: Int) : this(true) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * A callback built for a FragmentManager starts disabled, while the owner-and-mode constructor
     * starts enabled.
     */
    constructor(fragmentManager: FragmentManager) : this(false) {
        mode = 1;
        owner = fragmentManager;
    }

    fun onBackStarted() {}


    fun handleBackCancelled() {

        if (mode == 1) {

            (owner as FragmentManager).let { fragmentManager ->
                if (FragmentManager.J(3)) {
                    Log.d(
                        "FragmentManager",
                        "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fragmentManager"
                    )
                }
                if (FragmentManager.J(3)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition ${fragmentManager.h}")
                }
                val transition = fragmentManager.h
                // With no h there is nothing to cancel, so the method does no more than log.
                if (transition != null) {
                    transition.t = false
                    transition.d()
                    val record = fragmentManager.h
                    val animStartListener = TaskRunnable(fragmentManager, 9)
                    // The TaskRunnable is added to r after d() and before e(false, true), and r is
                    // created first if it is null.
                    if (record.r == null) { record.r = ArrayList() }
                    record.r.add(animStartListener)
                    fragmentManager.h.e(false, true)
                    // i is true only while z(true) and D() run, and h is cleared only after both
                    // have returned.
                    fragmentManager.i = true
                    fragmentManager.z(true)
                    fragmentManager.D()
                    fragmentManager.i = false
                    fragmentManager.h = null
                }
            }

        }

    }

}
