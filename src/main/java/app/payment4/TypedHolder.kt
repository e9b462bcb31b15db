/*
 * Wraps one target object and a kind number, and each method casts target to the one type its own
 * use needs. A holder must therefore be built with the target that matches the methods later
 * called on it, or the cast throws ClassCastException. The secondary constructors and
 * initialTarget choose that target: an AtomicLong for kind 15, an MD5 MessageDigest for 20, an
 * ArrayDeque for 21, null for 24, an l4.f_2 for 27, and a kh.c_2 for other kinds. Only b2 reads
 * kind after construction; every other method depends on target alone.
 */
package app.payment4

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.tflite.internal.TfLiteJavaInitializerBase
import com.google.common.io.BaseEncoding
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.spec.SecretKeySpec
import oh.Z_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.tensorflow.lite.TensorFlowLite
import p.A0_2
import p.T_2
import app.payment6.H0_2
import app.payment6.H_2
import ph.J0_2
import ph.Q0_2
import ph.v0_2

/**
 * target is a var, but delegate and handler copy it once at construction, so reassigning target
 * later leaves those two fields on the old object.
 */
class TypedHolder(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : a0.m_2, OnCompleteListener<Any?>, A0_2, SuccessContinuation<Any?, Void?>, T_2, B7.f_2, v0_2, Q0_2, Uf.a_2,
    s9.a_2, v1.q_2, v1.a_2, app.adapter.A_2, y1.g_2, app.config.Format {

    /** The held object (target), under the name WalletLookup reads it by. */
    @JvmField
    val delegate: Any? = target

    /** The held object (target), under the name the config sync plugin reads it by (the device gate's repository). */
    @JvmField
    val handler: Any? = target

    /** The time of the config's last successful fetch, in ms (infoTimestamp), as the remote config fetcher reads it. */
    fun getFetchTime(): Long = infoTimestamp()

    /**
     * Adds one to the AtomicLong target, which a kind 15 holder gets.
     */
    override fun a() {
        (target as AtomicLong).getAndAdd(1L)
    }

    @Throws(IOException::class)
    override fun b(): Int {
        // Kotlin evaluates the left j() first, so the first byte read becomes the high byte: bytes
        // 0x12 then 0x34 give 0x1234, or 4660. A stream holding only one more byte makes the
        // second j() throw.
        return (j().toInt() shl 8) or j().toInt()
    }

    override fun b2(factory: v1.v_2): v1.p_2 {
        // Kind 25 needs an AssetManager target and kind 26 ignores target. Any other kind casts
        // target to l4.f_2, which initialTarget supplies only for kind 27.
        return when (kind) {
            25 -> v1.b_2(0, target as AssetManager, this)
            26 -> app.adapter.C_2(this)
            else -> w1.a_2(target as l4.f_2)
        }
    }

    override fun c(key: String): String? {
        // Returns null when the key is absent from the map target.b() returns. Otherwise it
        // returns d() of the stored value.
        val value = (target as Z5.f_2).b().get(key)
        if (value != null) {
            return (value as a6.n_2).d()
        }
        return null
    }

    /**
     * Cancels only the delayed runnable that g posted with this menu as its token.
     */
    override fun d(menu: o.l, item: MenuItem) {
        (target as o.f_2).f.removeCallbacksAndMessages(menu)
    }

    override fun e(view: View): Boolean {
        val drawer = target as DrawerLayout
        // The drawer's b is called, and true returned, only when both checks pass; otherwise the
        // view is left alone and false is returned.
        if (DrawerLayout.j(view) && drawer.f(view) != 2) {
            drawer.b(view)
            return true
        }
        return false
    }

    override fun f(data: ByteArray): ByteArray {
        // MessageDigest.digest(data) resets the digest afterwards, so no input carries over from
        // one call to the next.
        return (target as MessageDigest).digest(data)
    }

    /** The digest of data (f; kind 20 holds MD5), under the name ServerUrlParser builds its entry ids with. */
    fun transform(data: ByteArray): ByteArray = f(data)

    override fun g(menu: o.l, item: o.n_2) {
        val popup = target as o.f_2
        val handler = popup.f
        // A null token clears every pending callback on the handler, not just those for this menu.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.v
        val size = infos.size
        var index = 0
        // A linear search by identity for the entry whose b is this menu; index ends at -1 when
        // none matches, and nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (infos[index] as o.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < infos.size) infos[index] as o.e_2 else null
        handler.postAtTime(bi.s_2(this, next, item, menu, 1), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * An interface callback with no action here, as are k and m.
     */
    override fun h(value: Int) {}

    override fun i(uri: Uri): p1.e_2 {
        return p1.a_2(target as ContentResolver, uri, 1)
    }

    @Throws(IOException::class)
    override fun j(): Short {
        // A read of -1 means end of stream and throws y1.f_2. Any other value is a byte in 0 to
        // 255.
        val read = (target as InputStream).read()
        if (read == -1) {
            throw y1.f_2()
        }
        return read.toShort()
    }

    override fun k(value: Int) {}

    /**
     * Uses the manager passed in and ignores target.
     */
    override fun l(manager: AssetManager, path: String): p1.e_2 {
        return p1.k(manager, path, 0)
    }

    override fun m(value: Int, fraction: Float) {}

    fun buildComponent(): D9.e_2 {
        // A null target gives IllegalStateException naming the class. A non-null target of another
        // type fails the cast instead.
        val module = target as v5.e_2?
            ?: throw IllegalStateException(v5.e_2::class.java.canonicalName + " must be set")
        val component = D9.e_2()
        // a, b and c must be set first because each of d, e, f and g is built from all three. The
        // t5.b_2 variants are 3, 2, 0 and 1, in that order.
        component.a = r5.a_2.a(v5.f_2(module, 0))
        val second: javax.inject.Provider<*> = r5.a_2.a(v5.f_2(module, 2))
        component.b = second
        val third = v5.f_2(module, 1)
        component.c = third
        component.d = r5.a_2.a(t5.b_2(component.a as javax.inject.Provider<*>, second, third, 3))
        component.e = r5.a_2.a(
            t5.b_2(component.a as javax.inject.Provider<*>, component.b as javax.inject.Provider<*>, component.c as v5.f_2, 2)
        )
        component.f = r5.a_2.a(
            t5.b_2(component.a as javax.inject.Provider<*>, component.b as javax.inject.Provider<*>, component.c as v5.f_2, 0)
        )
        component.g = r5.a_2.a(
            t5.b_2(component.a as javax.inject.Provider<*>, component.b as javax.inject.Provider<*>, component.c as v5.f_2, 1)
        )
        return component
    }

    // Hashes counter, shared secret and other info block by block until 256 bits are produced
    @Throws(kf.g_2::class)
    fun deriveKey(
        sharedSecret: SecretKeySpec,
        first: ByteArray?,
        second: ByteArray?,
        third: ByteArray?,
        fourth: ByteArray?,
        fifth: ByteArray?,
    ): SecretKeySpec {
        // The five optional parts are combined through X2.a_2.h into one otherInfo block, which is
        // hashed each round only when it is not null.
        val otherInfo: ByteArray? = X2.a_2.h(first, second, third, fourth, fifth)
        val output = ByteArrayOutputStream()
        // A null provider from target.b falls back to the default SHA-256 lookup.
        val provider = (target as kh.c_2).b
        val digest: MessageDigest
        try {
            digest = if (provider == null) {
                MessageDigest.getInstance("SHA-256")
            } else {
                MessageDigest.getInstance("SHA-256", provider)
            }
        } catch (e: NoSuchAlgorithmException) {
            throw kf.g_2("Couldn't get message digest for KDF: " + e.message, e)
        }
        var counter = 1
        while (true) {
            val bitsLong = digest.digestLength * 8L
            val bits = bitsLong.toInt()
            if (bits.toLong() != bitsLong) {
                throw Af.c_2("Integer overflow")
            }
            // The round count is ceil(256 / bits). With SHA-256, bits is 256, so (256 + 255) / 256
            // = 1 and exactly one 32-byte block is produced.
            if (counter > (bits + 255) / bits) {
                break
            }
            // Each round hashes the counter, then the secret, then otherInfo. digest() resets the
            // digest between rounds.
            digest.update(Y0.r_2.t(counter))
            digest.update(sharedSecret.encoded)
            if (otherInfo != null) {
                digest.update(otherInfo)
            }
            try {
                output.write(digest.digest())
                counter++
            } catch (e: IOException) {
                throw kf.g_2("Couldn't write derived key: " + e.message, e)
            }
        }
        val derived = output.toByteArray()
        // Output of exactly 32 bytes is used whole. Any other length goes through X2.a_2.P with 0
        // and 32.
        if (derived.size == 32) {
            return SecretKeySpec(derived, "AES")
        }
        return SecretKeySpec(X2.a_2.P(0, 32, derived), "AES")
    }

    override fun onComplete(task: Task<Any?>) {
        // Resumes target with the finished task itself, not its result, so a failed task still
        // arrives as a success and the receiver must check it.
        @Suppress("UNCHECKED_CAST")
        (target as Ti.n_2<Any?>).resumeWith(Result.success(task))
    }

    /**
     * pg.p_2 takes its fields in a different order from these parameters (extraText second, note
     * last), so the mapping has to be kept by name.
     */
    suspend fun createRecord(
        apiKey: String,
        accountId: String?,
        primaryText: String?,
        secondaryText: String?,
        tertiaryText: String?,
        extraText: String?,
        details: pg.w_2?,
        count: Int?,
        note: String?,
        reference: String?,
    ) = (target as payment3.C_2).k(
        pg.p_2(primaryText, extraText, secondaryText, tertiaryText, details, reference, count, note),
        Wf.f_2(4, apiKey, accountId),
    )

    /**
     * A secret that H_2 cannot parse, and a failure thrown by repository.l, both end up as a
     * failed Result rather than an exception. sendSecondaryRequest differs only in using H0_2 and
     * n.
     */
    suspend fun sendPrimaryRequest(
        apiKey: String,
        secret: String,
        accountId: String?,
        returnUrl: String?,
        method: ug.d_2,
    ): Result<pg.v_2> =
        runCatching { H_2(secret) }.mapCatching { parsed ->
            val repository = target as payment3.C_2
            repository.l(parsed.b, toRequestParams(method, secret, returnUrl), Wf.f_2(4, apiKey, accountId))
                .getOrThrow()
        }

    suspend fun sendSecondaryRequest(
        apiKey: String,
        secret: String,
        accountId: String?,
        returnUrl: String?,
        method: ug.d_2,
    ): Result<pg.v_2> =
        runCatching { H0_2(secret) }.mapCatching { parsed ->
            val repository = target as payment3.C_2
            repository.n(parsed.b, toRequestParams(method, secret, returnUrl), Wf.f_2(4, apiKey, accountId))
                .getOrThrow()
        }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        val stream = target as InputStream
        // A negative count skips nothing.
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            var skipped = stream.skip(remaining)
            // skip may return 0 before the end of the stream. A single read tells a stall, counted
            // as one byte, from the end, which stops the loop. Asking for 10 bytes from a stream
            // holding 4 returns 4.
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break
                }
                skipped = 1L
            }
            remaining -= skipped
        }
        return count - remaining
    }

    fun infoTimestamp(): Long {
        return (target as Z5.f_2).c().a
    }

    @Throws(JSONException::class)
    override fun t0(json: JSONObject): Tf.h_2 {
        // A missing "data" array counts as empty. Entries that D4 turns into null are dropped, and
        // a non-object entry throws JSONException.
        val array = json.optJSONArray("data") ?: JSONArray()
        val list = ArrayList<pg.b_2>()
        for (index in 0 until array.length()) {
            val jsonObject: JSONObject = array.getJSONObject(index)
            val range = id.b_2.D4(jsonObject)
            if (range != null) {
                list.add(range)
            }
        }
        return pg.i_2(target as Nf.a_2, list)
    }

    override fun then(result: Any?): Task<Void?> {
        val initializer: TfLiteJavaInitializerBase = target as I3.a_2
        val options = result as G3.a_2
        try {
            // Only UnsatisfiedLinkError becomes a failed Task; other exceptions propagate from
            // then. Success yields a Task holding null.
            TensorFlowLite.a()
            initializer.initializeNative(options.a)
        } catch (e: UnsatisfiedLinkError) {
            return Tasks.forException(Exception("Native initialization method not found", e))
        }
        return Tasks.forResult(null)
    }

    fun scale(factor: Float, focusX: Float, focusY: Float) {
        val attacher = target as n2.o_2
        // A factor below 1 is always applied. A factor of 1 or more is applied only while
        // attacher.d() is below attacher.e.
        if (!(attacher.d() < attacher.e) && !(factor < 1.0f)) {
            return
        }
        attacher.D.postScale(factor, factor, focusX, focusY)
        attacher.a()
    }

    fun disableOption() {
        try {
            // Sends a parcel holding 0 under code 18. A RemoteException is rethrown wrapped in
            // Bh.a_2 with 21, as setOptionEnabled does with code 4.
            val delegate: c3.a_2 = target as u3.d_2
            val parcel = delegate.U()
            parcel.writeInt(0)
            delegate.Z(parcel, 18)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    fun setOptionEnabled(enabled: Boolean) {
        try {
            val delegate: c3.a_2 = target as u3.d_2
            val parcel = delegate.U()
            parcel.writeInt(if (enabled) 1 else 0)
            delegate.Z(parcel, 4)
        } catch (e: RemoteException) {
            throw Bh.a_2(21, e)
        }
    }

    fun forwardState(enabled: Boolean) {
        val job = target as J0_2
        // Passes enabled on together with job.E.
        job.Y.Q(enabled, job.E)
    }

    fun writeHeaders(metadata: Z_2, payload: ByteArray?) {
        xh.b_2.c()
        try {
            val stream = target as qh.j_2
            // With a payload, H is set and the payload is appended as standard padded base64, so
            // bytes 1, 2, 3 give "/…?AQID".
            var path = "/" + (stream.A.d as String)
            if (payload != null) {
                stream.H = true
                path = path + "?" + BaseEncoding.base64().encode(payload)
            }
            // The header write holds the lock on stream.E.w.
            synchronized(stream.E.w) {
                qh.i_2.j(stream.E, metadata, path)
            }
        } catch (e: Throwable) {
            // xh.b_2.a is touched on both exit paths. A Throwable from that touch during a failure
            // is attached as suppressed, so the original error is the one that propagates.
            try {
                xh.b_2.a.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        xh.b_2.a.javaClass
    }

    /**
     * Each typed constructor pairs its argument with a fixed kind: 18, 28, 14 or 13. Since b2
     * tests only 25 and 26, these kinds change nothing within this class.
     */
    constructor(bin: Nf.a_2) : this(bin, 18)

    constructor(stripeRepository: payment3.C_2) : this(stripeRepository, 28)

    constructor(context: Context) : this(remoteConfigFor(context), 14)

    constructor(kind: Int) : this(initialTarget(kind), kind)

    constructor(editText: EditText) : this(emojiHelperFor(editText), 13)

    companion object {
        // Prefixes the data with its encoded length
        @JvmStatic
        fun withLengthPrefix(data: ByteArray?): ByteArray {
            // Null data is treated as empty, so the result is the encoded length 0 with nothing
            // after it.
            val bytes = data ?: ByteArray(0)
            return X2.a_2.h(Y0.r_2.t(bytes.size), bytes)
        }

        @JvmStatic
        fun toRequestParams(method: ug.d_2, secret: String, returnUrl: String?): pg.s_2 {
            // The when has no else, so ug.d_2 must have exactly these three subtypes for it to
            // compile. Only the b_2 case passes null for the last field.
            return when (method) {
                is ug.b_2 -> pg.r_2(secret, method.a, method.b, returnUrl, null)
                is ug.c_2 -> pg.r_2(secret, method.a, method.b, returnUrl, method.c?.c)
                is ug.a_2 -> pg.q_2(secret, method.a, returnUrl, method.b?.c)
            }
        }

        private fun remoteConfigFor(context: Context): Z5.f_2 {
            // H4.h_2 is set up with the context before the "firebase" instance is looked up from
            // it.
            H4.h_2.f(context)
            val remoteConfig: Z5.f_2 = (H4.h_2.c().b(Z5.o_2::class.java) as Z5.o_2).b("firebase")
            val settingsBuilder = Z5.k()
            val minimumFetchInterval = 3600L
            if (minimumFetchInterval < 0L) {
                throw IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. " +
                        minimumFetchInterval + " is an invalid argument"
                )
            }
            settingsBuilder.b = minimumFetchInterval
            val settings: Z5.k = Z5.k(settingsBuilder)
            // The settings are applied on remoteConfig.b without waiting, so the config is
            // returned before they take effect and any failure goes unobserved.
            Tasks.call(remoteConfig.b, D6.f_2(7, remoteConfig, settings))
            return remoteConfig
        }

        // Every kind not listed gets kh.c_2(0), whose b is the provider that deriveKey reads.
        private fun initialTarget(kind: Int): Any? {
            return when (kind) {
                15 -> AtomicLong()
                20 -> try {
                    MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    throw Bh.a_2(e, "Not supported algorithm MD5")
                }
                21 -> ArrayDeque<Any?>()
                24 -> null
                27 -> l4.f_2(28)
                else -> kh.c_2(0)
            }
        }

        private fun emojiHelperFor(editText: EditText): g1.r_2 {
            val helper = g1.r_2(0)
            helper.a = editText
            val watcher = p0.i_2(editText)
            helper.b = watcher
            editText.addTextChangedListener(watcher)
            // A double-checked lock on p0.a_2.a lets only the first caller create the shared
            // factory, which every EditText then receives.
            if (p0.a_2.b == null) {
                synchronized(p0.a_2.a) {
                    if (p0.a_2.b == null) {
                        val factory = p0.a_2()
                        try {
                            // Loads the class without initializing it. When loading fails,
                            // p0.a_2.c stays unset but the factory is still stored.
                            p0.a_2.c = Class.forName(
                                "android.text.DynamicLayout\$ChangeWatcher",
                                false,
                                p0.a_2::class.java.classLoader,
                            )
                        } catch (e: Throwable) {
                            // left unset when the class cannot be loaded
                        }
                        p0.a_2.b = factory
                    }
                }
            }
            editText.setEditableFactory(p0.a_2.b)
            return helper
        }
    }

    /** The remote config value of key (c), as the config dispatchers read it through Format. */
    override fun getString(key: String): String? = c(key)
}
