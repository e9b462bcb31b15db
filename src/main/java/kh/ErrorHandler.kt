/*
 * Serves many unrelated callback interfaces from one object: each constructor fixes a kind number
 * and an untyped delegate. Each overridden method casts the delegate to the type its role needs,
 * so calling a method on a handler built for another role typically fails at that cast instead of
 * being ignored. accept, b2, e, g, toString and x4 branch on kind, and most other methods assume a
 * single delegate type. The logger, errorMapper and subscriber fields exist on every instance,
 * whatever its kind.
 */
package kh

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.net.Uri
import android.os.RemoteException
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.JsonIOException
import com.stripe.android.view.StripeEditText
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.LinkedList
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import app.messages.X1_2

open class ErrorHandler : d0_2, Vh.f_2, OnFailureListener, o.j_2, Vh.i_2, s5.l, M1.a_2, s4.c_2, tf.m_2, v1.q_2, app.adapter.A_2 {

    /**
     * Set once by the constructor and used for dispatch; for example, 29 sends accept to a
     * consumer and 8 selects the ActionMenuView branches of e and g.
     */
    val kind: Int

    var delegate: Any? = null

    /**
     * As the connection error handler (app.cache.MultiTask kind 3): its log, what maps an error to
     * the answer sent for it (null until set), and what subscribes to that answer.
     */
    @JvmField
    var logger: app.logging.Logger2 = app.logging.Logger2.forClass(ErrorHandler::class.java)

    @JvmField
    var errorMapper: java.util.function.Function<Any?, Any?>? = null

    @JvmField
    val subscriber: app.envelope.ErrorSubscriber = app.envelope.ErrorSubscriber()

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(backUpTarget: StripeEditText) {
        kind = 0
        delegate = backUpTarget
    }

    /**
     * Kind 21 builds its delegate at once; other kinds store a Kotlin Lazy over Dd.c_2(context,
     * 7), whose value is produced only on first access.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            21 -> n0.l(false, context)
            else -> lazy(Dd.c_2(context, 7))
        }
    }

    /**
     * The argument is not read: kind is always 13 and delegate stays null.
     */
    constructor(ignored: Int) {
        kind = 13
        delegate = null
    }

    /** Kind 29: hands each accepted value (an SMS code) to the consumer. */
    constructor(consumer: java.util.function.Consumer<*>) {
        kind = 29
        delegate = consumer
    }

    constructor(platformRegistration: y9.b_2) {
        kind = 11
        delegate = platformRegistration
    }

    /**
     * The Byte only separates this overload from the (delegate, kind) one; kind 20 keeps a null
     * delegate, and each other kind builds its own below.
     */
    constructor(kind: Int, ignored: Byte) {
        this.kind = kind
        when (kind) {
            20 -> {
            }
            25 -> {
                val config = a8.b_2.m
                val limit = config.i
                delegate = LinkedList<CharArray>()
                Math.min(limit, config.j)
            }
            // Builds an options map that names v.a_2 as target class, rejecting any other preset
            // class with IllegalArgumentException, and gives the map a name if it has none.
            26 -> {
                val nameOption = x.a_2.a
                val options: w.d_2 = w.c_2(TreeMap(w.d_2.b))
                delegate = options
                val targetClassOption = x.a_2.b
                var existingName: Any? = null
                var existingClass: Any? = null
                try {
                    existingClass = options.a(targetClassOption)
                } catch (e: IllegalArgumentException) {
                    // option not set yet
                }
                val configuredClass = existingClass as Class<*>?
                if (configuredClass != null && configuredClass != v.a_2::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
                }
                val mutableOptions = delegate as w.c_2
                mutableOptions.b(targetClassOption, v.a_2::class.java)
                try {
                    existingName = mutableOptions.a(nameOption)
                } catch (e: IllegalArgumentException) {
                    // option not set yet
                }
                if (existingName == null) {
                    // The name is v.a_2's canonical name, a hyphen and a random UUID, so names
                    // from two handlers differ.
                    mutableOptions.b(nameOption, v.a_2::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            // Kind 27 keeps the v1.y_2 that b2 passes on; any other kind here gets a fresh
            // AtomicLong.
            27 -> delegate = v1.y_2(7)
            else -> delegate = AtomicLong()
        }
    }

    /**
     * Sends the wrapped point to the projection delegate as binder transaction 1 and reads the
     * LatLng from the reply, recycling the reply before returning. A RemoteException is replaced
     * by the throwable from Bh.a_2(21, e). toScreenLocation mirrors this with transaction 2, where
     * the reply holds a binder that is unwrapped before the cast to Point.
     */
    fun fromScreenLocation(point: Point): LatLng {
        O2.D_2.i(point)
        try {
            val projection = delegate as u3.c_2
            val screenPoint = Y2.d_2(point)
            val parcel = projection.U()
            i3.g_2.d(parcel, screenPoint)
            val reply = projection.T(parcel, 1)
            val latLng = i3.g_2.a(reply, LatLng.CREATOR) as LatLng
            reply.recycle()
            return latLng
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    fun toScreenLocation(latLng: LatLng): Point {
        O2.D_2.i(latLng)
        try {
            val projection = delegate as u3.c_2
            val parcel = projection.U()
            i3.g_2.c(parcel, latLng)
            val reply = projection.T(parcel, 2)
            val wrapped = Y2.d_2.V(reply.readStrongBinder())
            reply.recycle()
            return Y2.d_2.W(wrapped) as Point
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    /**
     * Kind 29 only forwards the value; every other kind ignores it, stores UNKNOWN under
     * IS_ROOTED_KEY through the delegate and reports a throwable saying the check took over 1000
     * ms.
     */
    override fun accept(value: Any?) {
        if (kind == 29) {
            @Suppress("UNCHECKED_CAST")
            (delegate as java.util.function.Consumer<Any?>).accept(value)
            return
        }
        fc.i_2.a(delegate as fc.j_2, "IS_ROOTED_KEY", mc.a_2.UNKNOWN)
        mc.c_2.a.l(Throwable("Can't check if device is rooted, took more than 1000 ms to check, skipping..."))
    }

    /**
     * Compares the cause's message, ignoring case, with three fixed texts, two of which both give
     * BadSiteKeyException, but always wraps the original error. For example, a
     * CancellationException caused by one saying "network error" becomes a NetworkException around
     * the CancellationException. A null message matches nothing, so that error goes to Sh.t_2.d as
     * it is.
     */
    override fun apply(value: Any?): Any {
        val error = value as Throwable
        // A cancellation carries the real failure as its cause
        val cause = if (error is CancellationException) error.cause ?: error else error
        if ("Network Error".equals(cause.message, ignoreCase = true)) {
            return Sh.t_2.d(app.core3.NetworkException(error))
        }
        if ("Package name not allowed".equals(cause.message, ignoreCase = true)) {
            return Sh.t_2.d(app.core3.BadSiteKeyException(error))
        }
        if ("Site key invalid".equals(cause.message, ignoreCase = true)) {
            return Sh.t_2.d(app.core3.BadSiteKeyException(error))
        }
        return Sh.t_2.d(error)
    }

    /**
     * Looks the key up in the delegate's LinkedHashMap; a miss returns Z2.g_2.u(di.o_2.a) rather
     * than null.
     */
    fun getEntry(key: X1_2): Sh.g_2 {
        val entry = ((delegate as hd.e_2).a.b as LinkedHashMap<*, *>)[key] as td.a_2?
        if (entry != null) {
            return Sh.g_2.j(entry)
        }
        return Z2.g_2.u(di.o_2.a)
    }

    fun getAll(): Sh.l {
        val cache = (delegate as hd.e_2).a
        return (cache.c as ri.h_2).C((cache.b as LinkedHashMap<*, *>).values)
    }

    /**
     * Kind 27 passes its v1.y_2 to v1.c_2, and kind 28 combines its Resources with what factory.b
     * returns for Uri to InputStream. Other kinds return app.adapter.C_2 around this handler.
     */
    override fun b2(factory: v1.v_2): v1.p_2 = when (kind) {
        27 -> v1.c_2(delegate as v1.y_2, 1)
        28 -> v1.b_2(delegate as Resources, factory.b(Uri::class.java, InputStream::class.java))
        else -> app.adapter.C_2(this)
    }

    /**
     * When manager.A is set and B is non-null, B.f gets AUTO first; manager.c and the clearing of
     * A and B follow on every call, so a second call skips that notice.
     */
    override fun c() {
        val display = delegate as q5.b_2
        val manager = display.v
        if (manager.A != null) {
            val callbacks = manager.B
            if (callbacks != null) {
                (callbacks as y5.k).f(o5.q_2.AUTO)
            }
        }
        val activity = display.f
        s5.d_2.a("Dismissing fiam")
        manager.c(activity)
        manager.A = null
        manager.B = null
    }

    override fun d(): Any {
        val dependencies = delegate as a5.c_2

        return r1.p_2(
            dependencies.a as u1.b_2, dependencies.b as u1.b_2, dependencies.c as u1.b_2, dependencies.d as u1.b_2,
            dependencies.e as r1.l, dependencies.f as r1.l, dependencies.g as Db.b_2
        )
    }

    /**
     * Drops one trailing character but never the last one: "1234" becomes "123", while "1" or an
     * empty field stays as it is. Focus and the cursor move to the end in every case.
     */
    fun deleteLastCharacter() {
        val a1 = delegate as StripeEditText
        var digits = a1.text?.toString() ?: ""
        if (digits.length > 1) {
            digits = digits.substring(0, digits.length - 1)
            a1.setText(digits)
        }
        a1.requestFocus()
        a1.setSelection(a1.length())
    }

    override fun zza(): Any {
        val context = ((delegate as l4.f_2).b as r4.d_2).a
        return r4.i_2(context)
    }

    /**
     * Only kind 8 with a listener can return true. any() stops at the first menu provider that
     * claims the item, and the window callback is asked only when none does; a missing c0 counts
     * as false.
     */
    override fun e(menu: o.l, item: MenuItem): Boolean = when (kind) {
        8 -> {
            val listener = (delegate as ActionMenuView).R
            if (listener != null) {
                val toolbar = (listener as l4.f_2).b as Toolbar
                // Menu providers get the item first, then the window callback
                (toolbar.a0.c as CopyOnWriteArrayList<*>).any { (it as androidx.fragment.app.I_2).a.p() } ||
                        (toolbar.c0?.let { ((it as Y3.g_2).a as j.C_2).c.onMenuItemSelected(0, item) } ?: false)
            } else {
                false
            }
        }
        else -> false
    }

    override fun g(menu: o.l) {
        when (kind) {
            8 -> {
                (delegate as ActionMenuView).M?.g(menu)
            }
            else -> {
                val toolbar = delegate as Toolbar
                val presenter = toolbar.a.K
                // Providers are visited only when there is no presenter or its i() is false; i0 is
                // told in both cases.
                if (presenter == null || !presenter.i()) {
                    for (provider in toolbar.a0.c as CopyOnWriteArrayList<*>) {
                        (provider as androidx.fragment.app.I_2).a.t()
                    }
                }
                toolbar.i0?.g(menu)
            }
        }
    }

    override fun i(uri: Uri): p1.e_2 = p1.a_2(delegate as ContentResolver, uri, 0)

    override fun onFailure(e: Exception) {
        val client = delegate as I3.a_2
        o3.b_2.d.remove(client.b)
    }

    /**
     * Kind 25 joins the lines while holding the list's monitor, so code that locks the same list
     * cannot change it mid-loop; lines "ab" and "c" give "ab\nc\n".
     */
    override fun toString(): String = when (kind) {
        25 -> synchronized(delegate as LinkedList<*>) {
            val builder = StringBuilder()
            for (line in delegate as LinkedList<*>) {
                builder.append(line as CharArray)
                builder.append('\n')
            }
            builder.toString()
        }
        else -> super.toString()
    }

    /**
     * Kind 23 instantiates its class through tf.r_2.a and turns any failure into a
     * RuntimeException with a hint. Other kinds need a ParameterizedType whose first type argument
     * is a Class.
     */
    override fun x4(): Any = when (kind) {
        23 -> {
            val type = delegate as Class<*>
            try {
                tf.r_2.a.a(type)
            } catch (e: Exception) {
                throw RuntimeException(
                    "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e
                )
            }
        }
        else -> {
            val type = delegate as Type
            if (type !is ParameterizedType) {
                throw JsonIOException("Invalid EnumMap type: $type")
            }
            // Example: EnumMap<Day, String> yields an empty EnumMap keyed by Day; a raw EnumMap or
            // a type-variable key throws JsonIOException.
            val keyType = type.actualTypeArguments[0]
            if (keyType !is Class<*>) {
                throw JsonIOException("Invalid EnumMap type: $type")
            }
            @Suppress("UNCHECKED_CAST")
            EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
        }
    }

    /** The listener registration a kind 11 handler keeps (its delegate). */
    val registration: Any?
        get() = delegate
}
