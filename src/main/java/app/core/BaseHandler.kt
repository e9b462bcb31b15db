/*
 * Gives subclasses two untyped slots, primary and secondary, whose types depend on the constructor
 * used, plus method groups that each cast those slots to one pairing. The pairings are a listener
 * set with its current value, two parallel lists of state arrays and values, a logger with a JSON
 * object of request parameters, a broadcast receiver with its activity delegate, and a context
 * with a menu-item cache. A method called on a handler built for a different pairing fails with a
 * ClassCastException, so constructor choice fixes which methods are usable.
 */
package app.core

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.view.MenuItem
import app.adapter.MultiLoaderFactory
import app.adapter.Phrased
import app.adapter.Presenter
import collection.AddPaymentAccountInfo
import app.delegate.ActivityDelegate
import kh.ErrorHandler
import app.events.ResultEvent
import cardscan.SettingsTransformV3
import json.JsonException
import json.JsonObject
import app.loader.CardInfoBase
import app.logging.Logger2
import app.menu.SupportMenuItem
import app.menuwrapper.ApplePayToken
import app.model.ModelInfo
import app.payment.FeeAmount
import app.animation2.FlowAnalytics
import app.presenter3.AttachSource
import app.presenter3.ViewAttachListener
import app.receiver.DelegateReceiver
import app.semaphore.ListHolderInitializer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Mutex as SemaphoreLock
import app.time.TimeSource
import app.util4.StringUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections

abstract class BaseHandler : AttachSource, Phrased {
    /**
     * Meaning depends on the constructor: a listener set, a state-array list, a logger, a receiver
     * or a context; null until a method fills it.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    /**
     * The clock goes in primary and its reading at construction time in secondary.
     */
    constructor(timeSource: TimeSource) {
        primary = timeSource
        secondary = timeSource.now()
    }

    constructor()

    /**
     * Leaves primary null, which registerReceiver and unregisterReceiver read as "no receiver
     * registered yet".
     */
    constructor(x: ActivityDelegate) {
        secondary = x
    }

    /**
     * Code 5 gives an empty listener set with no current value, so addListener will not fire at
     * once; 12 prepares parameter building; any code other than 3, 5 or 12 gives the two parallel
     * lists for state entries.
     */
    constructor(x: Int, flag: Boolean) {
        when (x) {
            3 -> secondary = ListHolderInitializer.create()
            5 -> primary = LinkedHashSet<Any>()
            12 -> {
                primary = Logger2.create(javaClass)
                secondary = JsonObject()
            }
            else ->{
                primary = ArrayList<Any>()
                secondary= ArrayList<Any>()
            }

        }
    }

    /**
     * With secondary null, wrapMenuItem creates its cache on first use.
     */
    constructor(context: Context) {
        primary=context
    }

    /**
     * Fills primary with x new FeeAmount objects; 0 gives an empty list.
     */
    constructor(x: Int) {
        primary=ArrayList<Any?>()
        for(x0 in 0 until x) (primary as ArrayList<Any>).add(FeeAmount())
    }

    /**
     * The unmodifiable set is a view, so later changes to x still show through primary.
     */
    constructor(x: Set<*>) {
        secondary = ErrorHandler(0)
        primary = Collections.unmodifiableSet(x)
    }

    // Hooks: each subclass overrides the few it uses; the rest keep these neutral bodies.
    open fun initialize() {}
    open fun isCompatible(a: Int, b: Int): Boolean = a == b
    open fun getTitle(): String = ""
    open fun onResult(result: ResultEvent) {}
    open fun createIntentFilter(): IntentFilter? = IntentFilter()
    open fun onDetach() {}
    open fun isSameSize(a: Int, b: Int): Boolean = a == b
    open fun handleEvent(event: FlowAnalytics) {}
    open fun handleEvent(callback: app.animation2.EventCallback?) {}
    open fun buildFromList(items: ArrayList<Pair<IntArray?, Any?>>): Any? = items
    open fun refresh() {}
    open fun onAttach() {}
    open fun getItemCount(): Int = 0
    open fun release() {}
    open fun reset() {}

    /**
     * The set ignores a listener already added; if a value is already held, the new listener gets
     * it straight away so it does not wait for the next change.
     */
    override fun addListener(listener: ViewAttachListener) {
        (primary as LinkedHashSet<ViewAttachListener>).add(listener)
        val i = secondary
        if (i != null) {
            listener.onViewAttached(i)
        }
    }


    /**
     * Needs a Context in primary and a Class in secondary; the factory builds one source keyed by
     * File and one by Uri for that class.
     */
    override fun createLoader(factory: MultiLoaderFactory): Presenter? {
        val cls=secondary as Class<*>
        return CardInfoBase(primary as Context, factory.build(File::class.java, cls), factory.build(Uri::class.java, cls), cls)
    }


    companion object {
        @JvmStatic
        fun addStateEntry(
            handler: BaseHandler,
            value: Any?,
            enabled: Boolean? = null,
            checked: Boolean? = null,
            selected: Boolean? = null,
            pressed: Boolean? = null,
            focused: Boolean? = null,
            activated: Boolean? = null
        ) {
            // A positive attribute means the state must be on, a negated one that it must be off,
            // and a null argument adds nothing (matches either). Order is enabled, pressed,
            // focused, checked, selected, activated; for example, enabled = true and checked =
            // false gives [state_enabled, -state_checked].
            val states = ArrayList<Int>()
            if (enabled != null) {
                states.add(if (enabled) android.R.attr.state_enabled else -android.R.attr.state_enabled)
            }
            if (pressed != null) {
                states.add(if (pressed) android.R.attr.state_pressed else -android.R.attr.state_pressed)
            }
            if (focused != null) {
                states.add(if (focused) android.R.attr.state_focused else -android.R.attr.state_focused)
            }
            if (checked != null) {
                states.add(if (checked) android.R.attr.state_checked else -android.R.attr.state_checked)
            }
            if (selected != null) {
                states.add(if (selected) android.R.attr.state_selected else -android.R.attr.state_selected)
            }
            if (activated != null) {
                states.add(if (activated) android.R.attr.state_activated else -android.R.attr.state_activated)
            }
            (handler.primary as ArrayList<IntArray>).add(states.toIntArray())
            (handler.secondary as ArrayList<Any?>).add(value)
        }

        /**
         * The form the state-list factories call: the enabled, checked and selected states, then
         * the compiler's mask of defaulted arguments, which changes nothing here.
         */
        @JvmStatic
        fun addStateEntry(
            handler: BaseHandler,
            value: Any?,
            enabled: Boolean?,
            checked: Boolean?,
            selected: Boolean?,
            @Suppress("UNUSED_PARAMETER") defaultsMask: Int
        ) {
            addStateEntry(handler, value, enabled, checked, selected, null, null, null)
        }

        /**
         * Linear position of value within range starting at min: value 30, min 10, range 40 gives
         * 0.5; range 0 gives infinity or NaN, not an exception, because the division is on floats.
         */
        @JvmStatic
        fun fraction (value: Int, min: Int, range: Int) = (value - min).toFloat() / range
    }

    /**
     * Iterates over a copy so a listener may add or remove listeners during its callback without a
     * ConcurrentModificationException.
     */
    open fun setValueAndNotify(value: Any?) {
        secondary = value
        for (listener in LinkedHashSet(primary as LinkedHashSet<ViewAttachListener>)) listener.onViewAttached(value)
    }

    /**
     * The stored value is cleared before notifying, and listeners receive the argument, not the
     * old stored value.
     */
    open fun clearValueAndNotify(value: Any?) {
        secondary = null
        for (e in LinkedHashSet(primary as LinkedHashSet<ViewAttachListener>)) e.onViewDetached(value)
    }

    /** addStateEntry for this builder, in the form the card views call it: the value, then the enabled state (null: any). */
    fun addStateEntry(value: Any?, enabled: Boolean? = null) = addStateEntry(this, value, enabled)

    /**
     * Like addStateEntry, it appends to both lists together so index i of each still pairs a state
     * array with its value.
     */
    fun addStateArray(value: Any?, stateArray: IntArray) {
        (primary as ArrayList<IntArray>).add(stateArray)
        (secondary as ArrayList<Any?>).add(value)
    }

    /**
     * Only null is rejected; the value is stored as given, without the URL encoding the string
     * variants apply.
     */
    @Throws(RuntimeException::class)
    fun addRequiredParam(value: Any?, key: String) {
        if (value == null) throw RuntimeException("Empty required parameter: $key")
        (secondary as JsonObject).put(value, key)
    }

    /**
     * Empty values are skipped silently, and JSON or encoding failures are logged, not thrown; "a
     * b" is stored as "a+b".
     */
    fun addOptionalParam(key: String, value: String) {
            try {if(StringUtils.isNotEmpty(value)) (secondary as JsonObject).put(URLEncoder.encode(value, "UTF-8"), key)}
            catch (e: JsonException) {(primary as Logger2).error("Error adding optional delivery parameter to json object.", e)}
              catch (e2: UnsupportedEncodingException) {(primary as Logger2).error("Error adding optional delivery parameter to json object.", e2)}
    }

    /**
     * The strict counterpart of addOptionalParam: an empty value throws instead of being skipped,
     * and encoding errors propagate.
     */
    @Throws(RuntimeException::class)
    fun addNonEmptyParam(key: String, value: String) {
            if (!StringUtils.isNotEmpty(value)) throw RuntimeException("Empty required parameter: $key")
            (secondary as JsonObject).put(URLEncoder.encode(value, "UTF-8"), key)
    }

    /**
     * Pairs state arrays with values by index; if the lists differ in length, zip stops at the
     * shorter, and the default buildFromList returns the list unchanged.
     */
    fun buildResult(): Any ?{
        return buildFromList(ArrayList((primary as ArrayList<IntArray>).zip(secondary as ArrayList<Any?>)))
    }

    /**
     * Unregistering first keeps repeated calls from registering twice; when the filter has no
     * actions, the method returns after unregistering, leaving nothing registered.
     */
    fun registerReceiver() {
        unregisterReceiver()
        val filter = createIntentFilter()
        if (filter!!.countActions() == 0) return
        if (primary == null) primary = DelegateReceiver(this, 6)
        (secondary as ActivityDelegate).context.registerReceiver(primary as DelegateReceiver?, filter)
    }

    /**
     * The IllegalArgumentException raised for a receiver that is not registered is ignored, and
     * primary is reset either way so the next registerReceiver creates a fresh receiver.
     */
    fun unregisterReceiver() {
        if (primary as DelegateReceiver? != null) {
            try {
                (secondary as ActivityDelegate).context.unregisterReceiver(primary as DelegateReceiver?)
            } catch (e: IllegalArgumentException) {}
            primary = null
        }
    }

    /**
     * The lock makes concurrent callers create the settings object at most once; later calls see
     * primary set and skip creation.
     */
    suspend fun prepareFetcher(context: Context, flag: Boolean): Any? {
        (secondary as SemaphoreLock).lock()
        try {
            if (primary == null) {
                context.applicationContext
                primary = SettingsTransformV3(0)
            }
        } finally {
            (secondary as SemaphoreLock).unlock(null)
        }
        if (primary == null) throw UninitializedPropertyAccessException("lateinit property fetcher has not been initialized")
        return ModelInfo()
    }

    /**
     * Each SupportMenuItem maps to one wrapper, created on first request and reused after that;
     * any other item is returned unchanged.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            if (secondary == null) secondary = AddPaymentAccountInfo(0)
            var menuItem: MenuItem? = (secondary as AddPaymentAccountInfo)[item as Any] as MenuItem?
            if (menuItem == null) {
                menuItem = ApplePayToken(primary as Context, item)
                (secondary as AddPaymentAccountInfo).put(item as Any, menuItem)
            }
            return menuItem
        } else {
            return item
        }
    }

}
