/*
 * Holds a list of controller objects built from a TrackerRegistry, or an empty list tagged with a
 * caller-given kind. The registry constructor fixes kind at 2 and fills eight slots. addEntry
 * appends "label=value" strings to the same list. toString prints the list only when kind is 3, so
 * a registry-built hub prints the default Object form.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import connectivity.NetworkCallbackController
import controllers.ResourceController
import controllers.SignalController
import controllers.StorageController
import tracking.TrackerRegistry
import trackers.RequestQueue
import controllers.ConstraintController.Tracker

class ControllerHub {
    val kind: Int
    /**
     * Typed Any? because the registry constructor stores controllers while addEntry stores
     * strings, and the network slot may be null.
     */
    val entries: ArrayList<Any?>

    constructor(kind: Int) {
        this.kind = kind
        this.entries = ArrayList()
    }

    /** Builds the controller list; the callback-based network controller is only added on API 28 and above. */
    constructor(trackers: TrackerRegistry) {
        this.kind = 2
        val primaryController = SignalController(trackers.primaryTracker as Tracker)
        val secondaryController = SignalController(trackers.secondaryTracker as Tracker, 0.toByte())
        val tertiaryController = SignalController(trackers.tertiaryTracker as Tracker, '\u0000')
        // The same RequestQueue instance is handed to the two queue SignalControllers, the
        // StorageController and the ResourceController.
        val queue = trackers.requestQueue as RequestQueue
        val queueController = SignalController(queue, 2)
        val secondQueueController = SignalController(queue, 3)
        val storageController = StorageController(queue)
        val resourceController = ResourceController(queue)
        // Below API 28 the slot is kept as null rather than dropped, so this constructor always
        // yields eight elements in this order.
        val networkController: NetworkCallbackController? = if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context as Context
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            NetworkCallbackController(manager)
        } else null

        this.entries = arrayListOf<Any?>(
            primaryController,
            secondaryController,
            tertiaryController,
            queueController,
            secondQueueController,
            storageController,
            resourceController,
            networkController
        )
    }

    fun addEntry(o: Any?, s: String) {
        val label = s + "=" + o
        entries.add(label)
    }

    override fun toString(): String {
        return when (kind) {
            3 -> entries.toString()
            else -> super.toString()
        }
    }
}
