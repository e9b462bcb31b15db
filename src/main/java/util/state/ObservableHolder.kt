/*
 * Keeps one value whose type depends on an integer kind, and each method casts value to the type
 * it expects, so a method used on the wrong kind fails at the cast. setValue reports old and new
 * values through onPropertyChanged. A membership set fires onFirstAdded and onLastRemoved when it
 * leaves or reaches empty. A concurrent map holds extras under synchronized access, and a queue is
 * capped at 20 items. Other roles wrap a fragment operation for visibility checks, a HostState for
 * screen components, a Binding for presenters, or a registry for parsing responses.
 */
package util.state

import app.analytics.Analytics
import android.content.Context
import android.view.View
import androidx.fragment.app.d0_2
import androidx.fragment.app.f0_2
import app.adapter.Binding
import app.adapter.Presenter
import app.adapter.PresenterFactory
import app.adapter.ViewDescriptor
import app.adapter.ViewPresenter
import app.messages.AbstractPaymentResponse
import app.messages.MessageRegistry2
import app.ui.api.Controller
import app.ui.api.HostState
import presentation.Navigator
import app.ui.api.Renderer
import app.ui.api.Router
import app.ui.api.ScreenComponents
import app.util4.StringUtils
import com.google.android.gms.internal.measurement.M_2
import app.checks.Preconditions
import fields.ExpiryField
import queue.QueueItem
import app.localization.LocalizedStrings3
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared base for several unrelated roles; [kind] tells which role an instance plays and
 * therefore what [value] holds.
 */
abstract class ObservableHolder(
    initialValue: Any?,
    @JvmField val kind: Int,
) : PresenterFactory, ScreenComponents {

    /**
     * Typed Any? because each kind stores a different object, and nothing checks that a method's
     * cast matches kind.
     */
    @JvmField
    var value: Any? = initialValue

    abstract fun onPropertyChanged(property: ExpiryField, previous: Any?, current: Any?)

    abstract fun onFirstAdded()

    abstract fun onLastRemoved()

    /** Kind 5 holds an identity set, kind 6 a concurrent map, kind 7 a bounded queue; other kinds hold nothing. */
    constructor(kind: Int) : this(null, kind) {
        // Kinds 5 to 7 create their own container, and every other kind leaves value null.
        when (kind) {
            5 -> value = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            6 -> value = ConcurrentHashMap<String, Any?>()
            // The initial capacity of 20 equals the cap that addToQueue enforces.
            7 -> value = ArrayDeque<QueueItem>(20)
        }
    }

    constructor(operation: d0_2) : this(operation, 1)

    constructor(host: HostState) : this(host, 9) {
        Preconditions.checkNotNull(host)
    }

    /**
     * The old value is read before the write so the callback gets both, and the callback runs
     * after the new value is stored.
     */
    fun setValue(property: ExpiryField, value: Any?) {
        val prev = this.value
        this.value = value
        onPropertyChanged(property, prev, value)
    }

    fun parseResponse(bytes: ByteArray): AbstractPaymentResponse {
        try {
            // value is used as the registry for parsing. An IOException becomes a RuntimeException
            // that keeps the cause, and other exceptions pass through unchanged.
            return StringUtils.parseFrom(bytes, value as MessageRegistry2) as AbstractPaymentResponse
        } catch (e: IOException) {
            throw RuntimeException("Server returns WalletTopUpResponse without responseData ", e)
        }
    }

    /** parseResponse under the name the payment provider views call it by. */
    fun unwrapResponse(bytes: ByteArray): AbstractPaymentResponse = parseResponse(bytes)

    /**
     * Both parameters are ignored, and the method returns whatever value holds.
     */
    fun getValue(property: ExpiryField, value: Any?) = this.value

    /**
     * Items beyond 20 are dropped and never evict older ones: with 20 queued, a 21st item is
     * skipped and size stays 20.
     */
    fun addToQueue(item: QueueItem) {
        @Suppress("UNCHECKED_CAST")
        with(value as ArrayDeque<QueueItem>) {
            if (size < 20) {
                offer(item)
            }
        }
    }

    /**
     * Both this lock and the concurrent map are used, so getExtra and putOrRemove are serialized
     * against each other.
     */
    @Synchronized
    fun getExtra(key: String) = (value as ConcurrentHashMap<String, *>)[key]

    @Synchronized
    fun putOrRemove(value: Any?, key: String) {
        // A null value removes the key, since ConcurrentHashMap rejects null values:
        // putOrRemove(null, "a") deletes "a".
        @Suppress("UNCHECKED_CAST")
        if (value != null) {
            (this.value as ConcurrentHashMap<String, Any?>)[key] = value
        } else {
            (this.value as ConcurrentHashMap<String, *>).remove(key)
        }
    }

    /**
     * Callbacks fire only on transitions. onFirstAdded fires when the set was empty before an add,
     * and onLastRemoved fires when a removal succeeded on a set of one. In the kind 5 set, two
     * equal but distinct objects count as separate members.
     */
    fun setMembership(add: Boolean, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        val set = (value as MutableSet<Any?>)
        val sizeBefore = set.size
        val result = if (add) set.add(key) else set.remove(key)
        if (add) {
            if (sizeBefore == 0) {
                onFirstAdded()
            }
        } else {
            // Requiring result keeps a miss from firing: for the set {a}, remove(b) leaves size 1
            // and calls nothing.
            if (result && sizeBefore == 1) {
                onLastRemoved()
            }
        }
    }

    /**
     * Whether the state of the operation's view equals its final state, or neither of them is
     * [f0_2.VISIBLE]. A missing view counts as no state.
     */
    fun isVisible(): Boolean {
        val operation = value as d0_2
        // Zero alpha while VISIBLE is checked first, so a view with alpha 0 and VISIBLE counts as
        // INVISIBLE.
        val finalState = operation.c.X?.let { v ->
            when {
                v.alpha == 0f && v.visibility == View.VISIBLE -> f0_2.INVISIBLE
                v.visibility == View.GONE -> f0_2.GONE
                v.visibility == View.INVISIBLE -> f0_2.INVISIBLE
                v.visibility == View.VISIBLE -> f0_2.VISIBLE
                else -> throw IllegalArgumentException(M_2.k(v.visibility, "Unknown visibility "))
            }
        }
        // A GONE view with operation.a INVISIBLE differs, but neither is VISIBLE, so the result is
        // true. A VISIBLE view with GONE gives false.
        return finalState == operation.a || (finalState != f0_2.VISIBLE && operation.a != f0_2.VISIBLE)
    }

    fun stopAll() {
        (value as HostState).controller
            .also { HostState.ensureInitialized(it) }
            .stop()
    }

    fun getRouter(): Router {
        return (value as HostState).router
            .also { HostState.ensureNotNull(it) }
    }

    /**
     * This returns the host's renderer after HostState.ensureNotNull, the same check getRouter
     * applies.
     */
    fun getSavedState(): Renderer {
        return (value as HostState).renderer.also {
            HostState.ensureNotNull(it)
        }
    }

    /**
     * The descriptor is ignored, so every presenter wraps value as a Binding with the fixed
     * argument 2.
     */
    override fun create(descriptor: ViewDescriptor): Presenter = ViewPresenter(value as Binding, 2)

    /**
     * Kind 10 uses value itself as the text, so a kind 10 instance must hold a String.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> "ObservableProperty(value=$value)"
            10 -> value as String
            else -> super.toString()
        }
    }

    /* --------------------- > ScreenComponents ---------------------- */

    override fun getContext(): Context = (value as HostState).context

    /**
     * These getters read HostState fields, and only the navigator and controller go through
     * ensureInitialized.
     */
    override fun getAnalytics(): Analytics = (value as HostState).analytics

    override fun getStrings(): LocalizedStrings3 = (value as HostState).strings

    override fun getNavigator(): Navigator = (value as HostState).navigator
        .also { HostState.ensureInitialized(it) }

    override fun getController(): Controller = (value as HostState).controller
        .also { HostState.ensureInitialized(it) }
}
