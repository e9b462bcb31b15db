/*
 * Acts, depending on kind, either as a client for a remote map object or as one of several
 * observers and stores, keeping its state in the two untyped fields delegate and helper. The map
 * methods share one shape: U() gives a fresh data parcel and i3.g_2.c or d writes the arguments.
 * T(data, code) returns a reply that is read and then recycled, while the calls made through Z
 * read no reply. Any RemoteException is rethrown as Bh.a_2(21, e). Kind 1 holds a document map
 * that emitResult publishes, kinds 6 and 7 relay reactive events, and kind 5 starts work through
 * an executor.
 */
package app.core3

import android.content.Context
import android.os.IBinder
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned

import com.google.android.gms.maps.model.CameraPosition

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects

import mapui.MapUiSettings
import projection.MapProjection

class DelegateHandler : DocumentStore, B7.f_2, Sh.c_2, Sh.i_2, Sh.v_2, n0.n_2, B_2 {
    /**
     * The constructor chooses the kind, and onComplete, onError, b and onSuccess branch on it. The
     * map methods cast delegate to u3.g_2 whatever the kind.
     */
    var kind = 0
    @JvmField
    var delegate: Any? = null
    @JvmField var helper: Any? = null
    /** Kind 1's document entries (the same map as delegate), under the name ActionRunnable reads them by. */
    @JvmField var entries: Any? = null

    constructor(source: B7.f_2?) {
        kind = 0
        helper = b9.a_2.g(DelegateHandler::class.java)
        delegate = source
    }

    /**
     * Kind 11 wraps the map and leaves helper null, so the first getUiSettings call fetches the
     * settings and caches them.
     */
    constructor(map: u3.g_2?) {
        kind = 11
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        O2.D_2.i(map)
        delegate = map
    }

    constructor(source: id.c_2?) {
        kind = 12
        delegate = source
        helper = fb.b_2(4)
    }

    /**
     * Kind 1: delegate, entries and documents are one LinkedHashMap instance, so an edit through
     * any of them is seen by the others and by emitResult. helper is the ri.h_2 that emitResult
     * feeds.
     */
    constructor() {
        kind = 1
        delegate = LinkedHashMap<Any, Any>()
        entries = delegate
        documents = delegate as LinkedHashMap<String, app.edit.PendingDocument>
        helper = ri.h_2()
    }

    /**
     * Kind 4: ActionHandler's platform detection reads this context back from delegate.
     */
    constructor(context: Context?) {
        kind = 4
        delegate = context
        helper = null
    }

    /**
     * Kind 6: onComplete reads a supplier or a value from source and reports the outcome to
     * observer.
     */
    constructor(source: bi.x_2?, observer: Sh.v_2?) {
        kind = 6
        helper = source
        delegate = observer
    }

    /**
     * Kind 5: startWork builds its request around processor and hands it to workTaskExecutor.
     */
    constructor(processor: Y0.d_2, workTaskExecutor: Ve.a_2) {
        kind = 5
        delegate = processor
        helper = workTaskExecutor
    }

    /**
     * Runs the (tables, 2) constructor first, which stores tables in delegate, then keeps mapper
     * in helper.
     */
    constructor(tables: Array<String>, mapper: Vi.e_2?) : this(tables, 2) {
        kind = 2
        helper = mapper
    }

    /**
     * Kind 3 also gets an empty ArrayList in helper; other kinds store only tables.
     */
    constructor(tables: Array<String>, kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                delegate = tables
                helper = ArrayList<Any>()
                HashMap<Any, Any>()
            }

            else -> {
                delegate = tables
            }
        }
    }

    constructor(kind: Int, delegate: Any?, helper: Any?) {
        this.kind = kind
        this.delegate = delegate
        this.helper = helper
    }

    /** Holds the app's message router as its delegate (kind 13), as the module factory and the corporate accounts loader build it. */
    constructor(router: app.locale2.MessageRouter?) : this(13, router, null)


    /** The work processor of a work launcher (kind 5), as the start-work runnable reads it. */
    val processor: Any?
        get() = delegate

    /**
     * Builds h1.g_2 from the processor, the id, false and i, and passes it to the executor's e.
     */
    fun startWork(workSpecId: Y0.i_2, i: Int) {
        val executor: Ve.a_2 = helper as Ve.a_2
        val processor: Y0.d_2 = delegate as Y0.d_2
        executor.e(h1.g_2(processor, workSpecId, false, i))
    }

    override fun a(): Any? {
        return delegate as n0.x_2?
    }

    override fun c(key: String?): String? {
        return (delegate as B7.f_2).c(key)
    }

    /**
     * Bit 4 of opts.c makes the call return true at once without adding a span. Otherwise the
     * first call wraps source and stores the wrapper in delegate, reusing source when it is
     * already Spannable and copying it into a SpannableString when not. Later calls add their
     * spans to that same wrapper even when given a different source. The result is always true.
     */
    override fun d(source: CharSequence, start: Int, end: Int, opts: n0.u_2): Boolean {
        var currentStart = start
        var currentEnd = end
        if ((opts.c and 4) > 0) {
            return true
        }
        if (delegate as n0.x_2? == null) {
            delegate = n0.x_2(if (source is Spannable) source else SpannableString(source))
        }
        val span = n0.v_2(opts)
        // The swap here passes start and then end to setSpan.
        val currentEnd2 = currentEnd
        currentEnd = currentStart
        currentStart = currentEnd2
        (delegate as n0.x_2).setSpan(span, currentEnd, currentStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Call 35 returns a binder. A binder from this process is used through its local interface,
     * and any other is wrapped by i3.k under the circle descriptor. A null binder yields a v3.e_2
     * around null.
     */
    fun addCircle(options: v3.f_2?): v3.e_2 {
        val map: u3.g_2 = delegate as u3.g_2
        return try {
            val data = map.U()
            i3.g_2.c(data, options)
            val reply = map.T(data, 35)
            val binder: IBinder? = reply.readStrongBinder()
            val circle: i3.m_2?
            if (binder == null) {
                circle = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate")
                circle = local as? i3.m_2 ?: i3.k(
                    binder,
                    "com.google.android.gms.maps.model.internal.ICircleDelegate",
                    6
                )
            }
            reply.recycle()
            v3.e_2(circle)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Sends call 11. The returned marker is wrapped as v3.a_2 when the options' H equals 1 and as
     * v3.k otherwise, and a null marker gives null.
     */
    fun addMarker(l: v3.l?): v3.k? {
        val map: u3.g_2 = delegate as u3.g_2
        try {
            O2.D_2.j(l, "MarkerOptions must not be null.")
            val data = map.U()
            i3.g_2.c(data, l)
            val reply = map.T(data, 11)
            val marker = i3.b_2.V(reply.readStrongBinder())
            reply.recycle()
            return if (marker != null) if (l?.H == 1) v3.a_2(marker) else v3.k(marker) else null
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Handles the reply like addCircle, but with call 9 and the polyline descriptor, wrapping
     * remote binders with i3.d_2.
     */
    fun addPolyline(options: v3.o_2?): v3.n_2 {
        val map: u3.g_2 = delegate as u3.g_2
        return try {
            val data = map.U()
            i3.g_2.c(data, options)
            val reply = map.T(data, 9)
            val binder: IBinder? = reply.readStrongBinder()
            val polyline: i3.f_2?
            if (binder == null) {
                polyline = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                polyline = local as? i3.f_2
                    ?: i3.d_2(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 6)
            }
            reply.recycle()
            v3.n_2(polyline)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Writes the update's b, then i, then the callback wrapped in t3.e_2 or null, and sends call
     * 7. This is the same order animateCamera writes for a raw update.
     */
    fun sendWithCallback(update: l4.f_2, i: Int, callback: Ab.m_2?) {
        try {
            val map: u3.g_2 = delegate as u3.g_2
            val wrapped: Y2.b_2? = update.b as Y2.b_2?
            val callbackWrapper: t3.e_2? = if (callback == null) null else t3.e_2(callback)
            val data = map.U()
            i3.g_2.d(data, wrapped)
            data.writeInt(i)
            i3.g_2.d(data, callbackWrapper)
            map.Z(data, 7)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Sends call 1 with no arguments. The reply is decoded through i3.g_2.a with
     * CameraPosition.CREATOR, and the position it returns may be null.
     */
    fun getCameraPosition(): CameraPosition? {
        return try {
            val map = delegate as u3.g_2
            val reply = map.T(map.U(), 1)
            val position = i3.g_2.a(reply, CameraPosition.CREATOR) as CameraPosition?
            reply.recycle()
            position
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Sends call 26 and resolves the binder like addCircle, wrapping it with u3.c_2. A null binder
     * still yields a MapProjection around null.
     */
    fun getProjection(): MapProjection {
        val map: u3.g_2 = delegate as u3.g_2
        return try {
            val reply = map.T(map.U(), 26)
            val binder: IBinder? = reply.readStrongBinder()
            val projection: u3.c_2?
            if (binder == null) {
                projection = null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                projection = local as? u3.c_2
                    ?: u3.c_2(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 6)
            }
            reply.recycle()
            // The map fragments and the gesture controller convert points through MapProjection.
            MapProjection(projection)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Fetches the settings with call 25 only while helper is null, then caches the MapUiSettings
     * in helper. Later calls, including k(), return that same object without a remote call. A null
     * binder caches a MapUiSettings around null.
     */
    fun getUiSettings(): MapUiSettings? {
        try {
            val missing = helper == null
            if (missing) {
                val map = delegate as u3.g_2
                val reply = map.T(map.U(), 25)
                val binder: IBinder? = reply.readStrongBinder()
                val settings: u3.d_2?
                if (binder == null) {
                    settings = null
                } else {
                    val local =
                        binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate")
                    settings = local as? u3.d_2
                        ?: u3.d_2(
                            binder,
                            "com.google.android.gms.maps.internal.IUiSettingsDelegate",
                            6
                        )
                }
                reply.recycle()
                helper = MapUiSettings(settings)
            }
            return helper as MapUiSettings?
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Sends the update's b with call 4, the call moveCamera makes with a raw update.
     */
    fun addPolygonOrBuilder(update: l4.f_2) {
        val wrapped: Y2.b_2?
        try {
            val map = delegate as u3.g_2
            wrapped = update.b as Y2.b_2?
            val data = map.U()
            i3.g_2.d(data, wrapped)
            map.Z(data, 4)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * The ri.h_2 in helper receives the live map. subject receives a copy taken now, whose
     * contents do not follow later edits.
     */
    fun emitResult() {
        (helper as ri.h_2).onNext(delegate as LinkedHashMap<*, *>)
        subject.onNext(LinkedHashMap(delegate as LinkedHashMap<*, *>))
    }

    /**
     * Call 91 replies with an int, and any non-zero value means true.
     */
    fun isLocationInside(options: v3.j_2?): Boolean {
        try {
            val map = delegate as u3.g_2
            val data = map.U()
            i3.g_2.c(data, options)
            val reply = map.T(data, 91)
            val result = reply.readInt() != 0
            reply.recycle()
            return result
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Writes true as 1 and false as 0 for call 22.
     */
    fun setIndoorEnabled(z: Boolean) {
        val map: u3.g_2
        try {
            map = delegate as u3.g_2
            val data = map.U()
            data.writeInt(if (z) 1 else 0)
            map.Z(data, 22)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    override fun onComplete() {
        // For kind 6, a non-null supplier takes precedence over source.value. A throwing supplier
        // goes to android.support.v4.media.session.a_2.t and then to the observer's onError. A
        // null result is reported as a NullPointerException instead of through onSuccess. Other
        // kinds forward completion to delegate.
        when (kind) {
            6 -> {
                val observer = delegate as Sh.v_2
                val source = helper as bi.x_2
                val supplier = source.function as Vh.k<*>?
                val value: Any? = if (supplier != null) try {
                    supplier.get()
                } catch (e: Throwable) {
                    android.support.v4.media.session.a_2.t(e)
                    observer.onError(e)
                    return
                } else source.value
                if (value == null) {
                    observer.onError(NullPointerException("The value supplied is null"))
                } else {
                    observer.onSuccess(value)
                }
            }

            else -> (delegate as Sh.i_2).onComplete()
        }
    }

    override fun onError(e: Throwable) {
        // Kind 7 expects delegate to be an Sh.i_2; every other kind expects an Sh.v_2.
        when (kind) {
            6 -> (delegate as Sh.v_2).onError(e)
            7 -> (delegate as Sh.i_2).onError(e)
            else -> (delegate as Sh.v_2).onError(e)
        }
    }

    override fun b(disposable: Th.c_2) {
        // Kind 7 hands the disposable to Wh.b_2.i with the AtomicReference in helper. The other
        // kinds forward it to delegate.
        when (kind) {
            6 -> (delegate as Sh.v_2).b(disposable)
            7 -> Wh.b_2.i(helper as java.util.concurrent.atomic.AtomicReference<*>, disposable)
            else -> (delegate as Sh.v_2).b(disposable)
        }
    }

    override fun onSuccess(value: Any?) {
        // Outside kind 7, the value passes through the mapper in helper. A null result or a thrown
        // error is routed to this.onError instead, so delegate receives either onSuccess or
        // onError for each value.
        when (kind) {
            7 -> (delegate as Sh.i_2).onSuccess(value)
            else -> {
                val mapped: Any? = try {
                    val result = (helper as Vh.i_2).apply(value)
                    Objects.requireNonNull(result, "The mapper function returned a null value.")
                    result
                } catch (throwable: Throwable) {
                    android.support.v4.media.session.a_2.t(throwable)
                    onError(throwable)
                    return
                }
                (delegate as Sh.v_2).onSuccess(mapped)
            }
        }
    }

    fun setLocationSource(source: g1.c_2?) {
        val map: u3.g_2 = delegate as u3.g_2
        try {
            // Sends call 31 either way. A null source is sent as a null binder; otherwise the
            // source travels wrapped in t3.e_2.
            if (source == null) {
                val data = map.U()
                i3.g_2.d(data, null)
                map.Z(data, 31)
                return
            }
            val wrapper = t3.e_2(source)
            val data = map.U()
            i3.g_2.d(data, wrapper)
            map.Z(data, 31)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /** The map style (B_2.n): the same call 91 that isLocationInside sends. */
    override fun n(style: v3.j_2?): Boolean {
        return isLocationInside(style)
    }

    /** The map's delegate, under the name the view binders read it by. */
    val b: Any?
        get() = delegate

    /**
     * The map's UI settings (getUiSettings, which always has them once fetched), under the name
     * the view binders call.
     */
    fun k(): MapUiSettings = getUiSettings()!!

    /**
     * Sets the listener the map reports camera changes to (call 27), handed over in a local
     * binder; null clears it.
     */
    fun setCameraListener(listener: Any?) {
        val map: u3.g_2 = delegate as u3.g_2
        try {
            val data = map.U()
            i3.g_2.d(data, if (listener == null) null else mapstubs.ListenerStub(listener))
            map.Z(data, 27)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /** Moves the camera by the update at once (call 4). */
    fun moveCamera(update: android.os.IInterface?) {
        val map: u3.g_2 = delegate as u3.g_2
        try {
            val data = map.U()
            i3.g_2.d(data, update)
            map.Z(data, 4)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Animates the camera by the update over durationMs (call 7); the callback, when given, is
     * told when the animation finishes or is cancelled.
     */
    fun animateCamera(update: android.os.IInterface?, durationMs: Int, callback: Ab.m_2?) {
        val map: u3.g_2 = delegate as u3.g_2
        try {
            val data = map.U()
            i3.g_2.d(data, update)
            data.writeInt(durationMs)
            i3.g_2.d(data, if (callback == null) null else t3.e_2(callback))
            map.Z(data, 7)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /** Switches the map's own location layer: call 22 with the flag, as setIndoorEnabled sends it. */
    fun setLocationEnabled(enabled: Boolean) {
        setIndoorEnabled(enabled)
    }
}
