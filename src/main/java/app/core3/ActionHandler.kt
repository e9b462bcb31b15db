/*
 * Switches behaviour on kind, which the constructor fixes, so one class serves as several
 * unrelated handlers that share the two untyped fields primary and secondary. Kind 2 keeps
 * per-holder records in primary and an index in secondary, and setPostCallback, takeInfo,
 * ignoreAsEnqueued and release update them together. Kind 5 guards an X0.f_2 with a private lock,
 * and kind 0 logs fetch results before forwarding them. Kind 4 detects the development platform, a
 * context-only instance resolves transport backend factories, and kinds 6 and 7 relay reactive
 * callbacks. Each method casts the fields to the types its own kind stores.
 */
package app.core3



import java.lang.InstantiationException
import java.lang.IllegalAccessException
import I0.e0_2
import I0.o0_2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.util.Log

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

class ActionHandler : FetchCallback, Sh.c_2, Sh.v_2, Sh.i_2
{
    // Set once by a constructor and read by the when branches below.
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    // Lets callers pick the kind and both fields directly, for example kind 7, whose b reads an
    // AtomicReference from primary and whose onError and onSuccess read an Sh.i_2 from secondary.
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Kind 2: primary holds the per-holder records that setPostCallback, takeInfo,
    // ignoreAsEnqueued and release use, and secondary holds the A.h_2 that release searches.
    constructor(){
        kind = 2
        primary = A.k(0)
        secondary = A.h_2()
    }

    // Kind 0: primary is the b9.a_2 obtained for this class, which onFailure and onSuccess2 call
    // before they forward to the listener in secondary.
    constructor(listener: FetchCallback?) {
        kind = 0
        primary = b9.a_2.g(ActionHandler::class.java)
        secondary = listener
    }

    constructor(handler: DelegateHandler)  {
        kind = 4
        val context = handler.delegate as Context

        val resourceId = U4.g_2.d(context, "com.google.firebase.crashlytics.unity_version", "string")

        // A non-zero id for the unity_version string resource selects Unity, and the resource text
        // becomes secondary.
        if(resourceId != 0){
            primary = "Unity"
            val version = context.resources.getString(resourceId)
            secondary = version
            val concat = "Unity Editor version is: ".plus(version)
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", concat, null)
            }
        }
        else{
            // If the asset opens, the platform is Flutter, and the stream is closed at once
            // because only its existence is checked. An IOException leaves the labelled block, so
            // both fields end up null, as they also do when assets is null.
            run check@{
                if (context.assets != null) {
                    try {
                        val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                        stream?.close()
                    } catch (e: IOException) {
                        return@check
                    }
                    primary = "Flutter"
                    secondary = null
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                    }
                    // Returning here skips the fallback below, which would reset primary to null.
                    return
                }
            }
            primary = null
            secondary = null
        }
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // Kind 12 pairs the context with O8.b_2(10). Any other kind keeps secondary null, which
        // getBackendFactory takes to mean the backend map is not loaded yet.
        when (kind) {
            12 -> {
                primary = context
                secondary = O8.b_2(10)
            }

            else -> {
                secondary = null
                primary = context
            }
        }
    }

    constructor(row: D.f_2?){
        kind = 1
        secondary = row
    }

    // Kind 5: secondary is a fresh object owned by this instance. It is used only as the lock that
    // hasTracked, getWorkInfo, getLiveWorkInfo and getWorkSpecs hold while reading tokens, so new
    // code touching tokens should take the same lock.
    constructor(tokens: X0.f_2){
        kind = 5
        primary = tokens
        secondary = Any()
    }

    // Kind 6: observer receives the events, and source supplies the predicate that onError tests.
    constructor(source: bi.a_2?, observer: Sh.c_2?) {
        kind = 6
        secondary = source
        primary = observer
    }

    constructor(paramsFactory: Mg.E_2, keyPairGenerator: Kg.f_2) {
        kind = 3
        primary = paramsFactory
        secondary = keyPairGenerator
    }

    // Creates the holder's record on first use, stores info in its field c and sets bit 8, the bit
    // that takeInfo(holder, 8) consumes.
    fun setPostCallback(holder: e0_2?, info: Ge.e_2?) {
        val records = primary as A.k
        var record = records.get(holder) as o0_2?
        if (record == null) {
            record = o0_2.a()
            records.put(holder, record)
        }
        record!!.c = info
        record.a = record.a or 8
    }

    override fun b(disposable: Th.c_2) {
        // Kind 6 passes the disposable on to the observer. Every other kind hands it to Wh.b_2.e
        // together with the AtomicReference in primary.
        when (kind) {
            6 -> {
                (primary as Sh.c_2).b(disposable)
            }

            7 -> {
                Wh.b_2.e(primary as java.util.concurrent.atomic.AtomicReference<*>, disposable)
            }

            else -> {
                Wh.b_2.e(primary as java.util.concurrent.atomic.AtomicReference<*>, disposable)
            }
        }
    }

    // Reports the error through primary's t first, then forwards the same error to the listener.
    override fun onFailure(error: Exception?) {

        (primary as b9.a_2).t(error)
        (secondary as FetchCallback).onFailure(error)
    }

    override fun onSuccess2(set: HashSet<*>?) {
        // The message is built only when primary reports DEBUG as enabled. For a set {a, b} it
        // reads "Remote config realtime updated keys: [a, b]". With DEBUG on, a null set throws at
        // set!! before the listener is called.
        if ((primary as b9.a_2).b(n9.a_2.DEBUG)) {
            val message = StringBuilder()
            message.append("Remote config realtime updated keys: [")
            val keysToShow = set!!.joinToString(", ")
            message.append(keysToShow)
            message.append("]")
            (primary as b9.a_2).h(message.toString())
        }
        (secondary as FetchCallback).onSuccess2(set)
    }

    fun hasTracked(id: g1.j_2): Boolean {
        synchronized((secondary as Any)) { return (primary as X0.f_2).a.containsKey(id) }
    }

    // Builds the name-to-class map only while secondary is null, then caches it in secondary, so
    // later calls skip the package lookup. A missing PackageManager, service info or package
    // leaves metadata null and caches an empty map, so these failures are not retried.
    fun getBackendFactory(name: String?): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var metadata: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<Any?, Any?>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.EMPTY_MAP
            } else {
                val found = HashMap<Any?, Any?>()
                // Each metadata entry keyed "backend:<class>" with a string value lists
                // comma-separated names, and each non-blank trimmed name maps to the class. For
                // example, key "backend:p.F" with value "a, ,b" yields a→p.F and b→p.F. A name
                // listed under two keys keeps whichever key is iterated last.
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // An unknown name returns null without loading anything.
        val className = (secondary as Map<Any?, Any?>)[name] as String? ?: return null
        try {
            // Calls the class's no-argument constructor. Each listed reflective failure is logged
            // and ends in null. A class that is not a CctBackendFactory makes asSubclass throw
            // ClassCastException, which is not caught here.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    // Flag 4 selects the pre-layout info, flag 8 the post-layout info.
    fun takeInfo(holder: e0_2?, flag: Int): Ge.e_2? {
        // Clears the requested bit and returns the matching info only if that bit was set, so each
        // stored info is handed out at most once per setting.
        val records = primary as A.k
        val index = records.e(holder)
        if (index >= 0) {
            val record = records.k(index) as o0_2?
            if (record != null) {
                val flags = record.a
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    record.a = remaining
                    val info: Ge.e_2?
                    if (flag == 4) {
                        info = record.b
                    } else {
                        // Any other flag throws, but only after its bits have already been cleared
                        // from record.a.
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.c
                    }
                    // 0xc is bits 4 and 8 together. Once neither is pending, the record is
                    // removed, cleared and passed to o0_2.d.a. Example: flags 13 (1|4|8) taken
                    // with flag 4 leaves 9, so the record stays. A later flag 8 leaves 1, and the
                    // record is removed.
                    if ((remaining and 0xc) == 0) {
                        records.i(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        o0_2.d.a(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    fun getWorkInfo(id: g1.j_2): Y0.i_2? {
        synchronized((secondary as Any)) { return (primary as X0.f_2).b(id) }
    }

    fun getLiveWorkInfo(id: g1.j_2): Y0.i_2? {
        synchronized((secondary as Any)) { return (primary as X0.f_2).d(id) }
    }

    fun getWorkSpecs(workSpecId: String): List<*>? {
        synchronized((secondary as Any)) { return (primary as X0.f_2).c(workSpecId) }
    }

    // Clears bit 1 of the holder's record and does nothing when the holder has none.
    fun ignoreAsEnqueued(holder: e0_2?) {
        val value = (primary as A.k).get(holder) as o0_2? ?: return
        value.a = value.a and 1.inv()
    }


    // Searches from the last index down for the first key that is this exact holder (compared by
    // identity, not equals). It replaces that slot's value in lookup.c with A.i_2.a, setting
    // lookup.a only if the value changed. At most one entry is touched.
    fun release(holder: e0_2?) {
        val lookup = secondary as A.h_2
        var i = lookup.g() - 1

        while (i >= 0) {
            if (holder !== lookup.h(i)) {
                --i
                continue
            }
            val mValues = lookup.c
            val current = mValues[i]
            val deleted = A.i_2.a
            if (current !== deleted) {
                mValues[i] = deleted
                lookup.a = true
            }
            break
        }
        // The holder's record, if any, is then removed and cleared the same way takeInfo clears a
        // finished record.
        val record = (primary as A.k).remove(holder) as o0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            o0_2.d.a(record)
        }
    }

    override fun onComplete() {
        // Kind 6 completes the observer in primary, and all other kinds complete the Sh.i_2 in
        // secondary.
        when (kind) {
            6 -> (primary as Sh.c_2).onComplete()
            else -> (secondary as Sh.i_2).onComplete()
        }
    }

    override fun onError(error: Throwable) {
        when (kind) {
            6 -> {
                val observer = primary as Sh.c_2
                // If the predicate returns true, the error becomes a completion; if false, the
                // error is passed on. If the predicate itself throws, that throwable goes to
                // android.support.v4.media.session.a_2.t, and the observer receives Uh.b_2 built
                // from both errors.
                val test: Boolean = try {
                    ((secondary as bi.a_2).function as Vh.j_2).test(error)
                } catch (e2: Throwable) {
                    android.support.v4.media.session.a_2.t(e2)
                    observer.onError(Uh.b_2(error, e2))
                    return
                }
                if (test) {
                    observer.onComplete()
                } else {
                    observer.onError(error)
                }
            }

            7 -> (secondary as Sh.i_2).onError(error)
            else -> (secondary as Sh.i_2).onError(error)
        }
    }

    override fun onSuccess(value: Any?) {
        // Every kind forwards the value to the Sh.i_2 in secondary.
        when (kind) {
            7 -> (secondary as Sh.i_2).onSuccess(value)
            else -> (secondary as Sh.i_2).onSuccess(value)
        }
    }

    override fun toString(): String {
        when (kind) {
            // Prints entries 0 to 8 of primary's v array inside brackets, each followed by a
            // space, then primary itself. A null primary gives "[ ] null".
            1 -> {
                val row = primary as D.h_2?
                var s = "[ "
                if (row != null) {
                    for (i in 0 until 9) {
                        s = D.g_2.c(s).append((primary as D.h_2).v[i]).append(" ").toString()
                    }
                }
                return s + "] " + (primary as D.h_2?)
            }

            else -> return super.toString()
        }
    }
}
