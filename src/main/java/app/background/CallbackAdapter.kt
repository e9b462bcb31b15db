/*
 * A single adapter class implements many callback interfaces: the constructor fixes [kind] and
 * [target], and each callback method casts target to the one type it expects. Constructors take
 * kind explicitly or set it from the argument type (a validator gives 10, a function 15, a
 * provider 14). The kind-only constructor builds its own target instead: a registry, a latch, a
 * main-thread handler, a pattern cache holder or a ring buffer. Only the constructor and apply
 * branch on kind. The other methods work only if the adapter was built with a matching target, and
 * a mismatch fails with ClassCastException at the first cast.
 */
package app.background

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.Log

import app.numeric.RingBuffer
import caches.PairSet
import callbacks.ScheduleCallback
import converters.LocationConverter
import app.swipe.DialogController
import functions.ConsumerHolder
import functions.MapFunction
import app.functional.QuadMapper
import app.presenter3.HeaderListController
import holders.ViewHolderX
import inject.Provider
import json.JsonArray
import json.JsonException
import json.JsonObject
import lists.ListCallbacks
import locationupdates.LocationEvent
import lru.LruMap
import mappers.Mapper
import app.messages.EntityId
import app.messages.MessageRegistry
import app.messages.Waypoint
import notifications.ErrorHolder
import operators.ZipArray
import app.payment5.CardPayment
import places.PlaceItem
import app.embedded.EndpointManager
import providers.ModelHolder
import providers.ProviderHolder
import app.rx.Notification2
import app.rx.Observable
import app.rx.Single2
import recaptcha.RecaptchaCallback
import recaptcha.RecaptchaClient
import recaptcha.RecaptchaServiceProxy
import app.session2.SessionEvent
import settings.SettingsTransform
import settings.SettingsV2
import app.perf.LegacySettingsTransform
import cardscan.SettingsTransformV3
import transformers.EventTransformer
import transport.Encoding
import transport.Event
import transport.PriorityLevel
import transport.TransportFactory
import transportimpl.Transporter
import util.ModelCodec
import validation.Validator
import verification.ExecuteRequest
import zippers.ArrayZipper

import com.google.android.gms.common.api.internal.m_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.analytics.FirebaseAnalytics

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern

/**
 * Multi-purpose callback whose behaviour is selected by [kind] and which works on [target].
 */
class CallbackAdapter : MapFunction, ConsumerHolder, OnSuccessListener<Any?>, OnFailureListener,
    OnCanceledListener, m_2, ListCallbacks, p_2
{
    // Chooses the branch in apply and, in the kind-only constructor, the type of target; it is
    // fixed at construction.
    @JvmField
    val kind: Int
    // Shared by every callback, and each method casts it to its own type, so one adapter instance
    // serves only the methods that match how it was constructed.
    @JvmField
    val target: Any?

    /** target, as the ride map presenter asks for it (its thread repository). */
    fun getTarget(): Any? = target

    // Stores both values as given, with no check that the kind and the target type agree.
    constructor(target: Any?, kind: Int) { this.kind = kind ; this.target = target }

    constructor(validator: Validator) { this.kind = 10 ; target = validator }

    // Any kind not listed here, including 0, gets a RingBuffer(1000). Kind 1 is the
    // MessageRegistry that parsePlaces needs, and kind 25 is the holder that getPattern needs.
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            1 -> MessageRegistry()
            // With a count of one, the first call to onSuccess, onFailure or onCanceled releases
            // every waiter. Later countDown calls on the zero latch change nothing.
            6 -> CountDownLatch(1)
            // Bound to the main looper, so anything posted through it runs on the UI thread.
            12 -> Handler(Looper.getMainLooper())
            25 -> {
                val holder = ViewHolderX(29)
                // Access-ordered map acting as an LRU cache of compiled patterns.
                holder.cache = LruMap(134, 0.75f, true)
                holder
            }
            else -> RingBuffer(1000)
        }
    }

    constructor(produceNewData: Function1<*, *>) { this.kind = 15 ; target = produceNewData }

    constructor(transportFactoryProvider: Provider) { this.kind = 14 ; target = transportFactoryProvider }

    // The three deliver methods differ only in which DialogController method they call. Each
    // passes the list and the removable flag through unchanged, and null items arrive at the
    // controller as null.
    override fun deliverSuccess(removable: Boolean, items: Any?) {
        val list = items as List<*>?
        ((target as HeaderListController).dialog as DialogController).showSuccessItems(list, removable)
    }
    override fun deliverFailure(removable: Boolean, items: Any?) {
        val list = items as List<*>?
        ((target as HeaderListController).dialog as DialogController).showFailureItems(list, removable)
    }
    override fun deliverPending(removable: Boolean, items: Any?) {
        val list = items as List<*>?
        ((target as HeaderListController).dialog as DialogController).showPendingItems(list, removable)
    }
    // Builds a raw binder call to the reCAPTCHA service in this order: interface token, callback
    // binder, the int 1 that AIDL-style parcels write before a present parcelable, then the
    // request. The parcel is handed to the proxy with code 2, and the reply comes back through the
    // RecaptchaCallback that wraps the TaskCompletionSource.
    override fun accept(o: Any?, o1: Any?) {
        val client = o as RecaptchaClient
        val source = o1 as TaskCompletionSource<*>
        val executeRequest = target as ExecuteRequest
        val callback = RecaptchaCallback(0, source)
        val service = client.getService() as RecaptchaServiceProxy
        val parcel = Parcel.obtain()
        // The remote side checks this descriptor, so the string must match the service interface
        // exactly.
        parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        parcel.writeStrongBinder(callback)
        parcel.writeInt(1)
        executeRequest.writeToParcel(parcel, 0)
        service.transact(parcel, 2)
    }
    // Kind 2 spreads a four-element array over QuadMapper.mapQuad. Every other kind wraps the
    // single argument in a one-element array for the ZipArray's zipper.
    override fun apply(o: Any?): Any? {
        return when (kind) {
            2 -> {
                val functionParamsList = o as Array<*>
                // For example, an array of 3 throws "Array of size 4 expected but got 3" before
                // the mapper runs.
                if (functionParamsList.size != 4) throw IllegalArgumentException("Array of size 4 expected but got " + functionParamsList.size)
                (target as QuadMapper).mapQuad(functionParamsList[0], functionParamsList[1], functionParamsList[2], functionParamsList[3])
            }
            else -> {
                val result = ((target as ZipArray).zipper as ArrayZipper).apply(arrayOf<Any?>(o))
                // A null from the zipper becomes a NullPointerException with this message instead
                // of being returned.
                Objects.requireNonNull(result, "The zipper returned a null value")
                result
            }
        }
    }
    // Success, failure and cancel all count down the same latch, so a waiter cannot tell which one
    // happened.
    override fun onSuccess(result: Any?) {
        (target as CountDownLatch).countDown()
    }

    // Wraps the error in an ErrorHolder inside a Notification2 and pushes it to the target
    // consumer. A null error throws "error is null" before the consumer sees anything.
    override fun accept(o: Any?) {
        val error = o as Throwable?
        val consumer = target as ConsumerHolder
        Objects.requireNonNull(error, "error is null")
        consumer.accept(Notification2(ErrorHolder(error)))
    }

    // Converts each location of the held result in order and forwards it to the receiver's
    // listener. Masked fixes record their exact latitude/longitude pair, and a later unmasked fix
    // at an equal pair is flagged as masked too. For example, a masked fix at (1.5, 2.5) stores
    // that pair, and a later unmasked (1.5, 2.5) is forwarded with masked set and logged. A fix at
    // (1.5, 2.50001) is not flagged.
    override fun d(o: Any?) {
        val event = o as LocationEvent
        val result = target as LocationResult
        val receiver = event.receiver
        for (location in result.locations) {
            val seenLocations = receiver.seenLocations
            val converted = LocationConverter.fromAndroid(location)
            val maskedLocations = seenLocations.maskedLocations
            if (converted.masked) {
                maskedLocations.add(Pair(converted.latitude, converted.longitude))
            } else if (maskedLocations.contains(Pair(converted.latitude, converted.longitude))) {
                converted.masked = true
                val context = seenLocations.context
                // The analytics log is best effort: any Throwable it throws is swallowed, so the
                // location still reaches the listener.
                try {
                    FirebaseAnalytics.getInstance(context).logEvent("Android_DEV_Masked_Fake_Location_Found", null)
                } catch (e: Throwable) {
                }
            }
            // Every location is forwarded whether masked or not; masking only changes the flag.
            receiver.listener.onLocation(converted)
        }
    }

    override fun onFailure(exception: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    // Parses a JSON array into PlaceItems in array order. The name falls back to an empty string
    // and is passed through ModelCodec.sanitize. The waypoint is decoded against a MessageRegistry
    // target, so the adapter must have been built that way, for example with kind 1.
    @Throws(JsonException::class, IOException::class)
    fun parsePlaces(s: String): ArrayList<PlaceItem> {
        val array = JsonArray(s)
        val items = array.items
        val list = ArrayList<PlaceItem>(items.size)
        for (i in 0 until items.size) {
            val json = array.getObject(i)
            val id = json.getInt("id")
            val recent = json.getBoolean("recent")
            val name = ModelCodec.sanitize(json.optString("name", ""))
            val timestamp = json.getLong("timestamp")
            val waypoint = ModelCodec.decode(json.getString("waypoint"), target as MessageRegistry) as Waypoint?
            val place: PlaceItem
            // Recent places are built without a name, so the parsed name is kept only for
            // non-recent ones.
            if (recent) {
                place = PlaceItem(id, waypoint, timestamp, true)
            } else {
                place = PlaceItem(id, waypoint, name, timestamp)
            }
            // priority_index is optional. Without the key, the place keeps the priorityIndex its
            // constructor set.
            if (json.values.containsKey("priority_index")) {
                place.priorityIndex = json.getInt("priority_index")
            }
            list.add(place)
        }
        return list
    }

    // Each call gets a fresh factory from the Provider target. The event is scheduled as JSON at
    // default priority on the FIREBASE_APPQUALITY_SESSION transport. The transformer wraps this
    // adapter, so it shares the same target.
    fun sendSessionEvent(sessionEvent: SessionEvent) {
        val factory = (target as Provider).get() as TransportFactory
        val encoding = Encoding("json")
        val transformer = EventTransformer(this, 14)
        (factory as Transporter)
            .getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(Event(sessionEvent, PriorityLevel.DEFAULT, null), ScheduleCallback(15))
    }

    /**
     * Transforms a JSONObject into a SettingsV2 instance
     *
     * @param settingsJson A JSONObject detailing an app's settings
     * @return The SettingsV2 instance detailing an app's settings
     * @throws JSONException if the provided settings JSON is malformed or could not be parsed
     */
    @Throws(JSONException::class)
    fun parseSettings(settingsJson: JSONObject): SettingsV2 {
        // Get the Settings Version from the input JSON
        val settingsVersion = settingsJson.getInt("settings_version")
        // Create a SettingsJsonTransform based on the retrieved settings version
        val jsonTransform: SettingsTransform =
            when (settingsVersion) {
                3 -> SettingsTransformV3(26)
                else -> {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Could not determine SettingsJsonTransform for settings version "
                                + settingsVersion
                                + ". Using default settings values.",
                        null
                    )
                    // For example, settings_version 2 or 4 both reach this branch and are parsed
                    // by the legacy transform after the error log.
                    LegacySettingsTransform(26)
                }
            }

        // Use the SettingsJsonTransform to transform all of the JSON objects contained within
        // the input and return
        return jsonTransform.parse(target as LegacySettingsTransform, settingsJson)
    }

    // Watches the store's change tracker over the current profile values, passed as the only
    // element of the array.
    fun getCachedValues(): Observable<*> {
        val store = (target as ModelHolder).store
        return store.changes.observeAll(arrayOf<Collection<*>>(store.profiles.values))
    }

    fun getLabel(entityId: EntityId?): String? {
        return (target as ModelHolder).store.labels.get(entityId)
    }

    // Returns the first source in iteration order that has a profile; null or empty input gives
    // null. The card screens read the entry as their card (CardPayment), so it comes back as the
    // type the caller takes.
    @Suppress("UNCHECKED_CAST")
    fun <T> findFirstPresent(sources: Collection<*>?): T? {
        if (sources != null) {
            for (source in sources) {
                // The cast to T is unchecked, so a wrong T fails only where the caller uses the
                // returned value.
                val profile = (target as ModelHolder).store.profilesById.get(source) as T?
                if (profile != null) {
                    return profile
                }
            }
        }
        return null
    }

    /** The first of the given methods with a stored card (findFirstPresent), as the wallet's payments tab reads its default card. */
    fun defaultCard(methods: Collection<EntityId>?): app.payment5.CardPayment? = findFirstPresent(methods)

    // Looks the string up in the holder's LRU map and compiles and stores it on a miss. Lookup and
    // insert take the holder's lock separately, so two threads missing the same string may both
    // compile it, and the later put replaces the earlier equal pattern.
    fun getPattern(patternString: String): Pattern {
        val holder = target as ViewHolderX
        val cached = synchronized(holder) { (holder.cache as LruMap<Any?, Any?>).get(patternString) }
        val pattern = cached as Pattern?
        if (pattern == null) {
            val compiled = Pattern.compile(patternString)
            val cacheHolder = target
            synchronized(cacheHolder) { (cacheHolder.cache as LruMap<Any?, Any?>).put(patternString, compiled) }
            return compiled
        }
        return pattern
    }

    // Returns true at the first non-pending card whose details' urlParser id is among the given
    // ids; null input or no match gives false. For example, ids [A] with a pending card on A and
    // an active card on B gives false.
    fun containsFlaggedItem(sources: List<EntityId>?): Boolean {
        if (sources != null) {
            // A HashSet makes each profile check a hash lookup instead of a scan of the list.
            val set = HashSet(sources)
            for (profileItem in (target as ModelHolder).store.profiles.values as Collection<CardPayment>) {
                // Pending cards never count, even if their gateway (urlParser) is listed.
                if (!profileItem.isPending() && set.contains((profileItem.details as EndpointManager).urlParser as EntityId)) {
                    return true
                }
            }
        }
        return false
    }

    /** containsFlaggedItem, under the name the wallet's card filter calls it by (a raw list of ids). */
    @Suppress("UNCHECKED_CAST")
    fun isBalance(sources: List<*>?): Boolean = containsFlaggedItem(sources as List<EntityId>?)

    /** findFirstPresent, under the name the wallet's settings tabs take their default card by. */
    fun <T> defaultCard(sources: Collection<*>?): T? = findFirstPresent<T>(sources)

    // Maps the provider's result for the id with Mapper(20), with Boolean FALSE given as the
    // default.
    fun observeStatus(entityId: EntityId): Single2<*> =
        (target as ProviderHolder).observe(entityId).map(Mapper(20)).orDefault(java.lang.Boolean.FALSE)

    companion object {

        // Writes one JSON object per place, in collection order, using the same keys that
        // parsePlaces reads, so the output can be parsed back. Here put takes the value before the
        // key, while putBoolean takes the key first.
        @JvmStatic
        @Throws(IOException::class)
        fun serializePlaces(collection: Collection<*>): String {
            val array = JsonArray()
            for (place in collection as Collection<PlaceItem>) {
                val json = JsonObject()
                json.put(place.id, "id")
                json.putBoolean("recent", place.recent)
                json.put(place.name, "name")
                json.put(place.timestamp, "timestamp")
                json.put(place.priorityIndex, "priority_index")
                json.put(ModelCodec.encode(place.waypoint), "waypoint")
                array.add(json)
            }
            return array.toString()
        }
    }
}
