/*
 * Pairs two untyped slots, first and second, whose contents are set by whichever constructor built
 * the instance. Each method casts the slots to the types it needs, so a method works only on an
 * instance built with matching contents and otherwise throws ClassCastException. The methods cover
 * separate jobs: building an update flow, counting section offsets and rows, handling the back
 * key, and turning remote config rollout metadata into a snapshot. Others restore and save
 * registry state, pad a card, forward single-result callbacks and apply window insets to a bottom
 * sheet.
 */
package app.diff

import android.graphics.Rect
import android.os.Bundle
import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.lifecycle.A_2
import androidx.lifecycle.r_2
import app.callbacks2.ConfigSnapshot
import app.callbacks2.ConfigSource
import app.phone2.ForegroundActivityWaiter
import app.phone2.ForegroundActivityWaiter as UpdateChecker
import app.phone2.AppUpdateInfoSupplier as UpdateFlow
import app.subscriptions.SubscriptionHost
import app.update.UpdatePriority
import app.holder.Closer
import bundles.RegistryHolder
import app.dispatch6.CompositeCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import configerrors.RolloutParseException
import insets.InsetsSnapshot
import insets.Presenter
import kotlin.Pair
import layout.RtlUtils
import list.diff.DiffItem
import list.diff.NumericValue
import app.logging.Logger2
import text.appearance.Mapper
import providers.StateProvider
import Sh.t_2
import Sh.t_2 as ResultSource
import reactive.SingleListener
import registry.RegistryImpl
import rollouts.RolloutBuilder
import rollouts.RolloutSnapshot
import single.DeferredSupplier
import app.diff.ResultSink
import disposables.SubscriptionHandle
import timing.throttle.LongKeyExtractor
import app.flow.FlowUtils
import utils.PaddingSpec
import view.helpers.ViewUtils
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.TreeSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DualHolder : Presenter, SingleListener, app.functional.ValueMapper<Any?, Any?> {

    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(f: Any?, c: Any?) : super() {
        this.first = f
        this.second = c
    }

    /**
     * Chooses slot contents by code: 2 gives two SparseIntArrays, 4 two Rects, 5 a TreeSet and a
     * HashMap, and any other value a logger plus an ArrayList.
     */
    constructor(i: Int) : super() {
        when (i) {
            2 -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }

            4 -> {
                first = Rect()
                second = Rect()
            }

            5 -> {
                // The reversed comparator makes the set iterate from the largest extracted long
                // down; elements with equal keys compare as equal, so the TreeSet keeps only the
                // first of them.
                first = TreeSet<Any>(Comparator.comparingLong<Any>(LongKeyExtractor(4)).reversed());
                second = HashMap<Any, Any>();
            }

            else -> {
                first = Logger2.forClass(DualHolder::class.java)
                second = ArrayList<Any>()
            }
        }

    }

    constructor(a1: RegistryImpl) : super() {
        first = a1
        // The holder points at the same registry stored in first, so both slots refer to one
        // RegistryImpl.
        val holder = RegistryHolder(0)
        holder.impl = a1
        second = holder
    }

    constructor() : super()

    override fun apply(o: Any?): Any? {
        val a_ = o as activity.RxResultProcessingActivity
        var a1 = first as UpdateChecker
        // Only UpdatePriority.REQUIRED sets the flag given to UpdateFlow; every other priority
        // passes false.
        var e3: Boolean = (second as UpdatePriority) == UpdatePriority.REQUIRED
        var j = UpdateFlow(a_, e3, a1)
        var t_: ResultSource = FlowUtils.defer(DeferredSupplier(j, 0))
        return t_
    }

    companion object {
        // Calculate exactly how many items come before a specific section starts
        @JvmStatic
        fun countItemsBefore(g: DualHolder, i: Int): Int {
            var sum = 0
            // Add up the section names and all of their items for every section before 'i'
            for (j in 0 until i) {
                // second must be the ArrayList of DiffInput; each earlier section adds one header
                // row plus its newItems, so sections of 2 and 3 items give 3 + 4 = 7 for i = 2,
                // and i = 0 gives 0.
                sum += 1 + (g.second as ArrayList<DiffInput>)[j].newItems.size
            }
            return sum
        }

        /**
         * For i1 of 1 or more, a row closes each time the counter reaches i1, so the result is i
         * divided by i1 rounded down: i = 5, i1 = 2 closes rows after items 2 and 4 and returns 2,
         * with the fifth item left in i2.
         */
        @JvmStatic
        fun countRows(i: Int, i1: Int): Int {
            var i2: Int = 0
            var i3: Int = 0
            for (i4 in 0 until i) {
                i2++
                if (i2 == i1) {
                    i3++
                    i2 = 0
                } else if (i2 > i1) {
                    i3++
                    i2 = 1
                } else {
                    continue
                }
            }
            return if (i2 + 1 > i1) i3 + 1 else i3
        }
    }

    override fun onSubscribe(c_: SubscriptionHandle) {
        (first as SingleListener).onSubscribe(c_)
    }

    /**
     * Gives a three-way answer: null for anything but a BACK release so the caller handles it
     * normally, true after the stored listener runs with first as its view, false when second
     * holds no listener.
     */
    fun handleBackKey(event: KeyEvent?): Boolean? {
        // Check if it is the BACK key and the finger is lifting off the screen
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Get the saved click listener
            val b = second as View.OnClickListener?
            if (b != null) {
                b.onClick(first as ViewGroup)
                return true
            }
            return false
        }

        // Let other keys do their normal thing
        return null
    }

    @Throws(RolloutParseException::class)
    fun parseRollouts(e: ConfigSnapshot): RolloutSnapshot {
        // Each element of the rollout array becomes one assignment stamped with the snapshot's
        // timestamp.
        val g2: JSONArray = e.rolloutArray
        val f1 = e.timestamp

        val rolloutAssignments: MutableSet<Any> = HashSet<Any>()
        for (i in 0 until g2.length()) {
            try {
                val jsonObject: JSONObject = g2.getJSONObject(i)
                val string: String? = jsonObject.getString("rolloutId")
                val jsonArray: JSONArray = jsonObject.getJSONArray("affectedParameterKeys")
                // Only the first affected key is used; extra keys are logged and ignored.
                if (jsonArray.length() > 1) {
                    android.util.Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys."
                                    + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            string, jsonArray
                        )
                    )
                }
                // An empty key array yields the fallback here instead of throwing.
                val s: String? = jsonArray.optString(0, "")

                // Look up the parameter value in the first source, then in the second
                val e_1: ConfigSnapshot? = (first as ConfigSource).current()
                var string1: String?
                if (e_1 != null) {
                    // A lookup failure in a source is caught and treated as a missing value,
                    // unlike failures reading the rollout's own fields, which abort the whole
                    // parse.
                    string1 = try {
                        e_1.values.getString(s)
                    } catch (e1: JSONException) {
                        null
                    }
                } else {
                    string1 = null
                }
                var s1: String? = null
                // The second source is consulted only when the first has no value; when neither
                // has one, the parameter value is set to an empty string.
                if (string1 == null) {
                    val e_3: ConfigSnapshot? = (second as ConfigSource).current()
                    if (e_3 != null) {
                        s1 = try {
                            e_3.values.getString(s)
                        } catch (e: JSONException) {
                            null
                        }
                    }
                    string1 = if (s1 != null) s1 else ""
                }

                val builder = RolloutBuilder()
                if (string == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = string
                val variantId: String? = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (s == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = s
                builder.parameterValue = string1
                builder.templateVersion = f1
                builder.setFlags = builder.setFlags or 1
                rolloutAssignments.add(builder.build())
            } catch (e1: JSONException) {
                // A JSONException from any element aborts the loop and is rethrown wrapped, so no
                // partial snapshot is returned.
                throw RolloutParseException("Exception parsing rollouts metadata to create RolloutsState.", e1)
            }
        }
        return RolloutSnapshot(rolloutAssignments)
    }

    fun getItem(f_: NumericValue): DiffItem? {
        // section selects the DiffInput in second and index the entry in its newItems;
        // out-of-range values throw IndexOutOfBoundsException.
        return (second as ArrayList<DiffInput>)[f_.section].newItems[f_.index] as DiffItem?
    }

    /**
     * Only the SparseIntArray in first is cleared; second keeps its entries.
     */
    fun clearCache() {
        (first as SparseIntArray).clear()
    }

    fun performRestore(bundle: Bundle?) {
        var a1: RegistryImpl = (first as RegistryImpl?)!!
        var a2: A_2 = a1.owner
        // The registry is attached before the checks below, so even a call that then throws leaves
        // it attached.
        if (!a1.attached) {
            a1.attach()
        }
        if (a2.w().d.a(r_2.STARTED)) {
            val s = "performRestore cannot be called when owner is " + a2.w().d
            throw IllegalStateException(s.toString())
        }
        // restored is set at the end of this method, so any second call throws here.
        if (a1.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // A bundle without the registry key, or no bundle at all, still marks the registry
        // restored, with null saved state.
        var bundle1: Bundle? = null
        if (bundle != null) {
            if (bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                bundle1 = ViewUtils.requireBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")
            }
        }
        a1.savedState = bundle1
        a1.restored = true
    }

    fun performSave(outBundle: Bundle) {
        var a1: RegistryImpl = first as RegistryImpl
        var arr = arrayOf<Pair<String, Any?>>()
        var map = Closer.create(*arr)
        // Restored state is copied first, so entries no component re-saves are carried forward,
        // while a component with the same key overwrites its entry.
        var f1 = a1.savedState
        if (f1 != null) {
            map.putAll(f1)
        }
        // Components are iterated while holding the registry's lock.
        synchronized(a1.lock) {
            for ((key, value1) in a1.components) {
                var s = value1.saveState()
                map.putBundle(key, s)
            }
        }
        // When nothing was saved, outBundle gets no registry key at all.
        if (!map.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", map)
        }
    }

    fun setPaddingRect(i: Int, i1: Int, i2: Int, i3: Int) {
        var b = second as CardView
        b.d.set(i, i1, i2, i3)
        var c = b.c
        // Each side passed to CardView.a is the requested value plus the matching side of c, e.g.
        // a left of 8 with c.left of 4 gives 12.
        CardView.a(b, i + c.left, i1 + c.top, i2 + c.right, i3 + c.bottom)
    }

    override fun onError(e1: Throwable) {
        (first as SingleListener).onError(e1)
    }

    override fun onSuccess(o: Any?) {
        val a1 = first as SingleListener
        // The consumer runs before first hears of success; if it throws, first gets onError and
        // onSuccess is skipped, so exactly one of the two is delivered.
        try {
            ((second as operators.SingleWithConsumer).consumer as Vh.f_2).accept(o)
        } catch (e1: Throwable) {
            android.support.v4.media.session.a_2.t(e1)
            a1.onError(e1)
            return
        }
        a1.onSuccess(o)
    }

    /**
     * The insets are returned unchanged, so they are not consumed by this view.
     */
    override fun onApplyWindowInsets(view: View, r0_: InsetsSnapshot): InsetsSnapshot {
        var a1 = first as CompositeCallback
        var b = second as PaddingSpec
        var a2: Int = b.start
        var b1: Int = b.end
        var c: Int = b.bottom
        var a3 = r0_.impl
        var f_ = a3.getInsets(519)
        var c_ = a3.getInsets(32)
        var c1 = a1.target as BottomSheetBehavior<*>
        c1.w = f_.top
        var e: Boolean = RtlUtils.isRtl(view)
        var paddingBottom: Int = view.paddingBottom
        var paddingLeft: Int = view.paddingLeft
        var paddingRight: Int = view.paddingRight
        var o: Boolean = c1.o
        if (o) {
            val insetBottom = r0_.bottomInset()
            c1.v = insetBottom
            // The sheet's bottom inset plus the spec's bottom, e.g. inset 48 and bottom 16 give
            // padding 64; top padding is never changed.
            paddingBottom = insetBottom + c
        }
        if (c1.p) {
            // In right-to-left layouts the spec's end goes on the left and start on the right;
            // left-to-right uses start on the left.
            var e2: Int = if (e) b1 else a2
            paddingLeft = e2 + f_.left
        }
        if (c1.q) {
            var e3: Int = if (!e) b1 else a2
            paddingRight = e3 + f_.right
        }
        var layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are written only when they differ, and layoutParams are reassigned at most once,
        // so unchanged insets do not trigger a new layout pass.
        var i = false
        if (c1.s && layoutParams.leftMargin != f_.left) {
            layoutParams.leftMargin = f_.left
            i = true
        }
        if (c1.t && layoutParams.rightMargin != f_.right) {
            layoutParams.rightMargin = f_.right
            i = true
        }
        if (c1.u && layoutParams.topMargin != f_.top) {
            layoutParams.topMargin = f_.top
            i = true
        }
        if (i) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        var b9: Boolean = a1.busy
        if (b9) {
            c1.m = c_.bottom
        }
        if (o || b9) {
            c1.N()
        }
        return r0_
    }
}
