// Written from its callers: app.order.events.TripPresenter
package app.navigation.order

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.context2.ContextHolder
import app.os.MainHandler
import phone.PhoneCaller

/** What an order screen takes from the app: the main-thread handler, the phone and the app context. */
open class ScreenServices(@JvmField val context: Context?) {
    private val handler: MainHandler = object : MainHandler {
        private val h = Handler(Looper.getMainLooper())
        override fun post(runnable: Runnable): Boolean = h.post(runnable)
        override fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = h.postDelayed(runnable, delayMillis)
        override fun removeCallbacks(runnable: Runnable) = h.removeCallbacks(runnable)
    }
    private val caller = PhoneCaller(context)

    /** The views attached to the screen. */
    @JvmField val attached = ArrayList<Any?>()

    fun mainHandler(): MainHandler = handler

    fun phoneCaller(): PhoneCaller = caller

    fun attach(view: Any?) { attached.add(view) }

    fun appContext(): ContextHolder = ContextHolder(context!!)

    /** The app context (appContext), as the trip callbacks read it. */
    fun contextHolder(): ContextHolder = appContext()
}
