/*
 * Packs several unrelated callbacks into one class: the constructor fixes kind and the type held
 * in target, and each method casts target to the type it needs. One variant joins visited indices
 * with commas into a StringBuilder. Another decides text direction from the first strong
 * character, and another runs resources inline or posts them to a main-looper Handler. An update
 * variant turns update availability into an intent-sender launch and maps the activity result, and
 * a menu variant forwards submenu and panel events. busy changes role by variant: first-item flag,
 * default answer, immediate flag or re-entrancy guard.
 */
package app.dispatch6

import Sh.t_2
import activity.RxResultProcessingActivity
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import app.phone2.ForegroundActivityWaiter as AppUpdateLauncher
import io.reactivex.rxjava3.functions.Function
import j.C_2
import update.UpdateErrors
import update.UpdateResult
import visit.IndexVisitor
import visit.IndexedItem

// kind selects which of the bundled behaviours a method runs
class CompositeCallback : IndexVisitor, MenuPresenter.Callback, Function<Any, Any>, Vh.i_2 {

    var kind: Int
    val target: Any?
    var busy = false

    constructor(kind: Int, target: Any?, busy: Boolean) {
        this.kind = kind
        this.target = target
        this.busy = busy
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * busy holds immediate: when it is true, apply picks the immediate intent and maps a
     * successful result to UPDATED_FOREGROUND.
     */
    constructor(updateManager: r4.c_2, activity: RxResultProcessingActivity, immediate: Boolean) {
        kind = 4
        target = activity
        busy = immediate
    }

    /**
     * postOrRun sends resources to this main-looper Handler with message code 1.
     */
    constructor() {
        kind = 6
        target = Handler(Looper.getMainLooper(), n4.a_2(1))
    }

    /**
     * busy holds the answer that defaultResult gives when no strong character decides the
     * direction.
     */
    constructor(heuristic: X.e_2, defaultIsRtl: Boolean) : this(heuristic, 2) {
        busy = defaultIsRtl
    }

    /**
     * busy starts true so that visit writes no separator before the first index.
     */
    constructor(builder: StringBuilder) {
        kind = 1
        target = builder
        busy = true
    }

    /**
     * Example: visiting indices 3 and then 7 appends "3" and then ", 7", giving "3, 7"; the item
     * itself is ignored.
     */
    override fun visit(item: IndexedItem, index: Int) {
        val builder = target as StringBuilder
        if (busy) busy = false else builder.append(", ")
        builder.append(index)
    }

    override fun apply(value: Any): Any = when (kind) {
        4 -> {
            val info = value as r4.a_2
            val activity = target as RxResultProcessingActivity
            val availability = info.a
            val immediateIntent = info.b
            val flexibleIntent = info.c
            // Availability 2 starts the update flow; any other value ends in t_2.d with
            // UpdateErrors.failure.
            if (availability == 2) {
                val contract = AppUpdateLauncher.intentSenderContract
                val launcher = activity.getActivityResultLauncher(contract)
                val immediate = busy
                val setProperties = 1 or 2
                if (setProperties != 3) {
                    val builder = StringBuilder()
                    if (setProperties and 1 == 0) {
                        builder.append(" appUpdateType")
                    }
                    if (setProperties and 2 == 0) {
                        builder.append(" allowAssetPackDeletion")
                    }
                    throw IllegalStateException("Missing required properties:" + builder.toString())
                }
                val pendingIntent = if (immediate) immediateIntent else flexibleIntent
                // info.d marks the request as launched, so a second emission of the same info does
                // not start the flow again.
                if (pendingIntent != null && !info.d) {
                    info.d = true
                    launcher.launch(IntentSenderRequest.Builder(pendingIntent.intentSender).build())
                }
                activity.getActivityResultORx(contract).q()
            } else {
                t_2.d(UpdateErrors.failure)
            }
        }
        else -> {
            // resultCode -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other code
            // throws.
            val result = value as ActivityResult
            val immediate = busy
            when (result.resultCode) {
                -1 -> if (immediate) UpdateResult.UPDATED_FOREGROUND else UpdateResult.UPDATING_BACKGROUND
                0 -> UpdateResult.USER_CANCELED
                else -> throw UpdateErrors.failure
            }
        }
    }

    fun defaultResult(): Boolean = busy

    fun isRtlText(sequence: CharSequence?, count: Int): Boolean {
        // count must lie between 0 and the sequence length, and only the first count characters
        // are scanned.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        val heuristic = target as X.e_2?
        if (heuristic == null) {
            return defaultResult()
        }
        // the first strong character decides: 0 = right-to-left, 1 = left-to-right, 2 = not yet known
        var state = 2
        var i = 0
        while (i < count && state == 2) {
            // 0, 14 and 15 are left-to-right, its embedding and its override; 1, 2, 16 and 17 are
            // right-to-left, Arabic, and the right-to-left embedding and override. Example: "abc"
            // with count 3 sets state 1 at 'a' and returns false, while count 0 leaves state 2 and
            // returns defaultResult().
            state = when (Character.getDirectionality(sequence[i]).toInt()) {
                0, 14, 15 -> 1
                1, 2, 16, 17 -> 0
                else -> 2
            }
            i++
        }
        return when (state) {
            0 -> true
            1 -> false
            else -> defaultResult()
        }
    }

    /**
     * Runs resource.b() inline only when the call is not deferred and no run is in progress. A
     * call made from inside b() on the same thread finds busy set and is posted to the Handler
     * instead of nesting. The lock stays held while b() runs.
     */
    @Synchronized
    fun postOrRun(resource: r1.z_2, deferred: Boolean) {
        if (!busy && !deferred) {
            busy = true
            resource.b()
            busy = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        // 108 is the support action bar panel feature
        (target as C_2).c.onMenuOpened(108, subMenu)
        return true
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val actionBar = target as C_2
        // A call that arrives while a close is in progress returns at once, so the presenter and
        // panel callbacks run once per close.
        if (busy) {
            return
        }
        busy = true
        val menuView = actionBar.b.a.a
        if (menuView != null) {
            val presenter = menuView.K
            if (presenter != null) {
                presenter.f()
                val popup = presenter.K
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
        }
        actionBar.c.onPanelClosed(108, menu)
        busy = false
    }
}
