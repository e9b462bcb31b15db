/*
 * Builds Typefaces from font resources and font lists, and offers a set of static helpers for
 * taxi-order screens, JSON trees, crash-log records, null guards, byte arrays and location
 * statistics. Subclasses supply the reflection lookups and font factories, while the base class
 * adds a temp-file loader and a weight/italic matcher. The order helpers all read three values
 * from a CreateOrderStream2: the current place (getCardData), the chosen tariff key
 * (getOptionalCardContext) and the pickup delay (hasPositiveCount). They then pass candidate
 * tariffs through FareUtils.matchesKey and, in most cases, a StickyFlags check. The only shared
 * mutable state is the cachedContext/cachedInstantApp pair, which isInstantApp2 reads and writes
 * under the companion's lock.
 */
package app.util6

import app.analytics.Analytics
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import app.api2.CompanyServiceInfo
import app.api2.ExtendedTariff
import app.api2.PaymentType2
import app.api2.PricingMode
import app.api2.ProfileUpdateResult
import app.api2.RegionInfoResponse
import app.api2.VehicleType
import app.async2.DispatchingSuspendLambda
import app.background.CallbackAdapter
import app.connection.IndexFilter
import app.coroutines.CoroutineScopeImpl
import app.fetch.graph.Vertex
import app.messages.ContactType
import app.messages.GeoPoint
import app.messages.Location2
import app.messages.PaymentMethod
import app.order.CreateOrderStream2
import app.presentation.order.DefaultValueFactory
import app.presentation.order.ViewFieldMapper
import app.region.RegionZoneUtils
import app.settings2.StickyFlags
import app.strings.PlaceStrings
import app.trip.state.FareUtils
import app.trip.state.StatePair
import app.util4.GeoUtils
import app.util4.StringUtils
import app.wrapper.ComponentAdapter
import appcontext.AppContextHolder
import crashlogs.LogType
import crashlogs.Record
import app.datastore.DataStoreImpl
import fields.FieldReader
import files.FileProducer
import app.flow.FlowUtils
import fontfamily.FontFamilyEntry
import fontinfo.FontInfo
import fontmatch.FontMatcher
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.LinkedList
import java.util.Optional
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import jsonutils.JsonArrayUtils
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.places.PlaceResult
import producers.ProducerAdapter

/**
 * Concrete subclasses must implement the six abstract members; every other member has a working
 * default or lives in the companion.
 */
abstract class JsonHelper {
    constructor() {
        ConcurrentHashMap<String?, Typeface>()
    }

    constructor(ignored: Int)

    abstract fun isSupported(cls: Class<*>): Boolean
    abstract fun findConstructor(cls: Class<*>): Constructor<*>?
    abstract fun findGetterMethod(cls: Class<*>, field: Field): Method?
    abstract fun getFieldNames(cls: Class<*>): Array<String>?
    abstract fun createFromFontFamilyEntry(
        context: Context,
        fontFamilyEntry: FontFamilyEntry,
        resources: Resources,
        fontResourceId: Int
    ): Typeface?
    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    open val defaultStyle: String?
        get() = null

    /**
     * Like defaultStyle, this stays null unless a subclass overrides it.
     */
    open val defaultFamily: String?
        get() = null

    /**
     * The base version never returns; it always throws IllegalStateException, so callers may only
     * reach it on a subclass that overrides it.
     */
    open fun createFromFontInfoFallback(
        context: Context,
        fonts: MutableList<FontInfo>,
        style: Int
    ): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the raw resource into a temp file, loads the Typeface from that file's path, and
     * deletes the temp file on every exit path. The path and style arguments do not affect the
     * result here.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // If no temp file can be created, no font is attempted and the result is null.
        val tempDir = Analytics.createTempFile(context) ?: return null
        val result: Typeface?
        try {
            // A failed copy gives a null result rather than an exception; the temp file is still
            // deleted below.
            result = if (Analytics.copyResourceToFile(tempDir, resources, id)) {
                Typeface.createFromFile(tempDir.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            // A RuntimeException from loading, such as unreadable font data, becomes a null
            // result. Other Throwables are rethrown after the same cleanup.
            tempDir.delete()
            return null
        } catch (e: Throwable) {
            tempDir.delete()
            throw e
        }
        // The Typeface already exists at this point, so the file is removed only after loading has
        // finished.
        tempDir.delete()
        return result
    }

    // Picks the font whose weight and italic flag are closest to the requested style.
    open fun findBestInfo(fonts: Array<FontInfo>, style: Int): FontInfo? {
        FontMatcher(15)
        // Bit 1 of style is Typeface.BOLD and selects weight 700, otherwise 400; bit 2 is
        // Typeface.ITALIC.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight gap counts double and an italic mismatch adds only 1, so italic just
            // breaks ties between equal weight gaps. For a bold italic request, a 600 upright font
            // scores 100*2+1 = 201 and a 700 italic font scores 0.
            val score = abs(font.weight - weight) * 2 + (if (font.italic == italic) 0 else 1)
            // The comparison is strict, so the first of several equally scored fonts wins. An
            // empty array returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    /**
     * Holds only static helpers plus the instant-app cache fields; no JsonHelper instance is
     * needed to call anything here.
     */
    companion object {
        /** The tariffs of the services working at a point (ServiceLookup.find) that the order offers now, matched by tariff id; null when no services were found (ServiceAvailabilityMapper). */
        @JvmStatic
        fun matchingTariffs(e: CreateOrderStream2, services: List<*>?): List<app.api2.Tariff>? {
            if (services == null) return null
            // Tariff ids come from tariffs(e), and a null list counts as empty. With no filtered
            // tariffs, the result is therefore an empty list, not null.
            val ids = (tariffs(e) ?: emptyList<ExtendedTariff>()).map { it.tariffId }.toHashSet()
            val found = ArrayList<app.api2.Tariff>()
            for (service in services) {
                // Each element must be a CompanyServiceInfo or the cast throws. Services with no
                // tariffs are skipped.
                val serviceTariffs = (service as CompanyServiceInfo).tariffs ?: continue
                for (tariff in serviceTariffs) {
                    // Non-Tariff entries are ignored. The same tariff id can be added more than
                    // once if several services carry it.
                    if (tariff is app.api2.Tariff && tariff.tariffId in ids) found.add(tariff)
                }
            }
            return found
        }

        /**
         * Paired with cachedInstantApp; isInstantApp2 writes both together so a cached answer is
         * tied to one application context.
         */
        @JvmField
        var cachedContext: Context? = null

        /**
         * Null means no cached answer yet, or a query that has not completed.
         */
        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Returns null when the order has no place, the place has no zone or provider, or
         * buildAccountProducts yields null; otherwise the products go through filterCardsByRule.
         */
        @JvmStatic
        fun getFilteredCards(e: CreateOrderStream2): List<ExtendedTariff>? {
            val cardData = getCardData(e) ?: return null
            val zone = cardData.zone ?: return null
            val provider = cardData.provider ?: return null
            val list = RegionZoneUtils.buildAccountProducts(zone, provider) as ArrayList<ExtendedTariff>?
            return filterCardsByRule(e, list)
        }

        @JvmStatic
        fun getCreditCardNames(e: CreateOrderStream2): ArrayList<String?>? {
            // Without a chosen tariff key there is nothing to match against, so the method returns
            // null at once.
            val context: StatePair? = getOptionalCardContext(e).orElse(null)
            if (context == null) {
                return null
            }
            // Assumes the order has a place whenever a tariff key is chosen; a null place throws
            // here.
            val cardData = getCardData(e)!!
            val provider: RegionInfoResponse? = cardData.provider
            val zone: GeoPoint? = cardData.zone
            val zoneList: List<CompanyServiceInfo>? = RegionZoneUtils.collectPendingZones(zone, provider) as List<CompanyServiceInfo>?
            if (zoneList == null) {
                return null
            }
            val resultSet = hashSetOf<String?>()
            // The preorder flag (delay above zero) is what StickyFlags.resolve is asked about for
            // each tariff.
            val isEn = hasPositiveCount(e)
            for (service in zoneList) {
                // Services without tariffs are skipped; the tariff list is cast to Tariff without
                // a check.
                for (tariff in (service.tariffs ?: continue) as List<app.api2.Tariff>) {
                    // A tariff counts only if it matches the chosen vehicle type and pricing mode
                    // and the zone lies in one of the service's working zones.
                    if (FareUtils.matchesKey(tariff, context.status, context.detail) &&
                        JsonArrayUtils.isInWorkingZone(zone, service.workingZones, tariff)
                    ) {
                        // A fresh StickyFlags is loaded from each tariff, so no result carries
                        // over from one tariff to the next.
                        val result = StickyFlags()
                        result.update(tariff)
                        if (result.resolve(isEn) && service.paymentGatewayIds != null &&
                            tariff.paymentMethodTypes.contains(PaymentMethod.CREDIT_CARD)
                        ) {
                            // The first qualifying credit-card tariff adds all of the service's
                            // gateway ids, and break moves on to the next service. The set merges
                            // ids shared by several services.
                            resultSet.addAll(service.paymentGatewayIds as Collection<String?>)
                            break
                        }
                    }
                }
            }
            // An empty set becomes null. Otherwise the ids are copied in hash-set order, which is
            // not sorted.
            return if (resultSet.isEmpty()) null else ArrayList(resultSet)
        }

        /**
         * Walks services the same way as getCreditCardNames but has no credit-card check. It
         * collects values from paymentGatewayInfos filtered by gw through IndexFilter and mapped
         * through ViewFieldMapper.
         */
        @JvmStatic
        fun getFilteredFieldValues(e: CreateOrderStream2, gw: PaymentType2?): ArrayList<String>? {
            val context: StatePair? = getOptionalCardContext(e).orElse(null)
            if (context == null) {
                return null
            }
            val cardData = getCardData(e)!!
            val provider: RegionInfoResponse? = cardData.provider
            val zone: GeoPoint? = cardData.zone
            val zoneList: List<CompanyServiceInfo>? = RegionZoneUtils.collectPendingZones(zone, provider) as List<CompanyServiceInfo>?
            if (zoneList == null) {
                return null
            }
            val resultSet = hashSetOf<String>()
            val isEn = hasPositiveCount(e)
            for (service in zoneList) {
                for (tariff in (service.tariffs ?: continue) as List<app.api2.Tariff>) {
                    if (FareUtils.matchesKey(tariff, context.status, context.detail) &&
                        JsonArrayUtils.isInWorkingZone(zone, service.workingZones, tariff)
                    ) {
                        val result = StickyFlags()
                        result.update(tariff)
                        // A service with null paymentGatewayInfos contributes nothing, and its
                        // remaining tariffs are still checked.
                        if (result.resolve(isEn) && service.paymentGatewayInfos != null) {
                            resultSet.addAll(
                                StringUtils.mapItems(
                                    StringUtils.filterItems(
                                        service.paymentGatewayInfos,
                                        IndexFilter(gw, 8)
                                    ),
                                    ViewFieldMapper(22)
                                ) as Collection<String>
                            )
                            // One qualifying tariff per service is enough; further tariffs of the
                            // same service would add the same values.
                            break
                        }
                    }
                }
            }
            // An empty set becomes null, as in getCreditCardNames.
            return if (resultSet.isEmpty()) null else ArrayList(resultSet)
        }

        /**
         * Keeps tariffs that match the chosen tariff key and pass StickyFlags for the preorder
         * flag. Returns null both for a null list and when nothing passes.
         */
        @JvmStatic
        fun filterCardsByRule(e: CreateOrderStream2, list: ArrayList<ExtendedTariff>?): List<ExtendedTariff>? {
            if (list == null) {
                return null
            }
            val isEn = hasPositiveCount(e)
            val context = getOptionalCardContext(e)
            var status: VehicleType? = null
            var detail: PricingMode? = null
            // With no key chosen, status and detail stay null, and each candidate below is
            // compared against its own vehicleType and tariffType.
            if (context.isPresent) {
                val ctx = context.get()
                status = ctx.status
                detail = ctx.detail
            }
            var result: MutableList<ExtendedTariff>? = null
            for (o in list) {
                val candidate = o
                // A chosen key overrides the candidate's own values part by part. For example, a
                // key with only a vehicle type still uses each candidate's tariffType.
                val candidateStatus = when {
                    status != null -> status
                    else -> candidate.vehicleType
                }
                val candidateDetail = when {
                    detail != null -> detail
                    else -> candidate.tariffType
                }
                if (FareUtils.matchesKey(candidate, candidateStatus, candidateDetail)) {
                    val result2 = StickyFlags()
                    result2.update(candidate)
                    if (result2.resolve(isEn)) {
                        // The result list is created only on the first match, which is why an
                        // input with no passing tariffs yields null instead of an empty list.
                        result = StringUtils.ensureList(result, DefaultValueFactory(5)) as MutableList<ExtendedTariff>
                        result.add(candidate)
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun getFieldValueByType(
            strings: PlaceStrings,
            type: ProfileUpdateResult,
            contactType: ContactType?
        ): String? {
            // Dispatches on the enum's ordinal, not on its constants, so reordering
            // ProfileUpdateResult changes which string is returned. Ordinal 0 gives null, and
            // ordinals 7, 14, 15 and any above 18 fall to country.
            return when (type.ordinal) {
                0 -> null
                1 -> strings.firstName()
                2, 8 -> strings.lastName()
                3 -> strings.streetAddress1()
                4 -> strings.streetAddress2()
                5 -> strings.city()
                6 -> strings.state()
                9, 16 -> strings.order()
                10 -> strings.postalCode()
                11 -> strings.dateOfBirth()
                12 -> strings.placeOfBirth()
                13 -> strings.title()
                // Ordinal 17 depends on contactType; a null or other contact type gives null.
                17 -> when (contactType) {
                    ContactType.EMAIL -> strings.email()
                    ContactType.PHONE -> strings.phone()
                    else -> null
                }
                18 -> strings.additionalService()
                else -> strings.country()
            }
        }

        @JvmStatic
        fun jsonObjectToMap(obj: JSONObject?): Map<String?, Any?>? {
            // A null object gives null, while an object with no keys gives an empty map, since
            // names() is null then.
            if (obj == null) return null
            val names = obj.names() ?: JSONArray()
            val keys = (0 until names.length()).map { names.getString(it) }
            // Each key becomes a one-entry map and the fold joins them in names() order; the
            // result is a read-only Map.
            return keys.mapNotNull { key ->
                var value = obj.opt(key)
                // Entries equal to the string "null" are left out of the map instead of being
                // stored as null.
                if (value == null || value == "null") return@mapNotNull null
                // Nested objects and arrays are converted recursively, so the result holds only
                // maps, lists and plain values.
                if (value is JSONObject) value = jsonObjectToMap(value)
                else if (value is JSONArray) value = jsonArrayToList(value)
                mapOf(key to value)
            }.fold(emptyMap<String?, Any?>()) { result, map -> result + map }
        }

        @JvmStatic
        fun jsonArrayToList(array: JSONArray?): ArrayList<Any?>? {
            // Elements equal to the string "null" are dropped, so indices shift. For example, [1,
            // "null", 2] becomes [1, 2].
            if (array == null) return null
            val entities = (0 until array.length()).map { array.get(it) }
            return entities.fold(ArrayList<Any?>()) { result, entry ->
                val value = when {
                    entry is JSONArray -> jsonArrayToList(entry)
                    entry is JSONObject -> jsonObjectToMap(entry)
                    entry == "null" -> null
                    else -> entry
                }
                // Only non-null values are added; the fold returns the same ArrayList each step.
                if (value == null) result else result.add(value).let { result }
            }
        }

        /**
         * The inverse of jsonObjectToMap for maps built of maps, lists, numbers, booleans and
         * other values; null values are skipped.
         */
        @JvmStatic
        fun mapToJsonObject(map: Map<String?, Any?>): JSONObject {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                if (value == null) continue
                try {
                    // Nested maps are converted recursively, and continue skips the type checks
                    // below for that key.
                    if (value is Map<*, *>) {
                        try {
                            jsonObject.put(key, mapToJsonObject(value as Map<String?, Any?>))
                            continue
                        } catch (e: ClassCastException) {
                            continue
                        }
                    }
                    if (value is List<*>) {
                        jsonObject.put(key, listToJsonArray(value))
                    } else if (value is Number || value is Boolean) {
                        jsonObject.put(key, value)
                    } else {
                        // Any other value, including a String or an enum, is stored as its
                        // toString text.
                        jsonObject.put(key, value.toString())
                    }
                } catch (ignored: JSONException) {
                    // ignored
                }
            }
            return jsonObject
        }

        @JvmStatic
        fun listToJsonArray(list: List<*>): JSONArray {
            val jsonArray = JSONArray()
            list.forEach { item ->
                when {
                    item is Map<*, *> -> jsonArray.put(mapToJsonObject(item as Map<String?, Any?>))
                    item is List<*> -> jsonArray.put(listToJsonArray(item))
                    item is Number || item is Boolean -> jsonArray.put(item)
                    else -> jsonArray.put(item.toString())
                }
            }
            return jsonArray
        }

        /**
         * Builds a Record from a log file's name and JSON body; the name prefixes match those
         * createThrowableReport and createAnrReport write.
         */
        @JvmStatic
        fun parseLogFile(file: File): Record {
            val record = Record()
            val name = file.name
            record.fileName = name
            // Only the prefix decides the type. A name matching none of them, such as one written
            // with the "Unknown" prefix, becomes LogType.Unknown.
            record.type = when {
                name.startsWith("crash_log_") -> LogType.CrashReport
                name.startsWith("shield_log_") -> LogType.CrashShield
                name.startsWith("thread_check_log_") -> LogType.ThreadCheck
                name.startsWith("analysis_log_") -> LogType.Analysis
                name.startsWith("anr_log_") -> LogType.AnrReport
                else -> LogType.Unknown
            }
            // Only the file name is passed to readJson. When it returns null, the record keeps
            // just its name and type.
            val x = Analytics.readJson(record.fileName)
            if (x != null) {
                // A missing timestamp reads as 0, and missing text fields stay null because null
                // is the fallback given to optString.
                record.timestamp = x.optLong("timestamp", 0L)
                record.appVersion = x.optString("app_version", null)
                record.reason = x.optString("reason", null)
                record.callstack = x.optString("callstack", null)
                record.featureNames = x.optJSONArray("feature_names")
            }
            return record
        }

        /**
         * Builds an in-memory Record describing a throwable; nothing is written to disk here.
         */
        @JvmStatic
        fun createThrowableReport(ex: Throwable?, type: LogType): Record {
            val throwable = ex
            val record = Record()
            record.type = type
            val context = AppContextHolder.getContext()
            val packageName = context.packageName
            var packageInfo: PackageInfo? = null
            try {
                // A NameNotFoundException leaves appVersion null instead of failing the report.
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }
            record.appVersion = if (packageInfo == null) null else packageInfo.versionName
            // The reason prefers the direct cause's text over the throwable's own, and is null
            // when no throwable is given.
            record.reason =
                if (throwable == null) null else if (throwable.cause == null) throwable.toString() else throwable.cause.toString()
            var stackTrace: String? = null
            if (throwable != null) {
                val jsonArray = JSONArray()
                var cause: Throwable? = throwable
                var parent: Throwable? = null
                // Walks the cause chain and flattens every frame into one JSON array. An exception
                // with 3 frames whose cause has 2 gives 5 strings. The loop also stops when a
                // throwable is its own cause.
                while (cause != null && cause !== parent) {
                    val traceElements = cause.stackTrace
                    for (element in traceElements) {
                        jsonArray.put(element.toString())
                    }
                    parent = cause
                    cause = cause.cause
                }
                stackTrace = jsonArray.toString()
            }
            record.callstack = stackTrace
            // Timestamps are whole seconds, so two reports of the same type within one second get
            // the same file name.
            record.timestamp = System.currentTimeMillis() / 1000
            // The prefix is chosen by the LogType ordinal. For example, ordinal 3 with timestamp
            // 12345 gives "crash_log_12345.json", and ordinal 0 gives "Unknown12345.json".
            val prefix: String = when (type.ordinal) {
                1 -> "analysis_log_"
                2 -> "anr_log_"
                3 -> "crash_log_"
                4 -> "shield_log_"
                5 -> "thread_check_log_"
                else -> "Unknown"
            }
            record.fileName = "$prefix${record.timestamp}.json"
            return record
        }

        /**
         * Same metadata as createThrowableReport, but the reason and callstack are taken as given
         * and the type is always AnrReport.
         */
        @JvmStatic
        fun createAnrReport(msg: String?, traces: String?): Record {
            val record = Record()
            record.type = LogType.AnrReport
            val context = AppContextHolder.getContext()
            val packageName = context.packageName
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }
            record.appVersion = if (packageInfo == null) null else packageInfo.versionName
            record.reason = msg
            record.callstack = traces
            record.timestamp = System.currentTimeMillis() / 1000
            // Uses the same "anr_log_" prefix that parseLogFile maps back to AnrReport.
            record.fileName = "anr_log_" + record.timestamp + ".json"
            return record
        }

        /**
         * Throws NullPointerException for null and does nothing otherwise. This and
         * checkComponentValueNotNull differ from the provides checks below only in their message.
         */
        @JvmStatic
        fun checkComponentNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun checkComponentValueNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        /**
         * Same guard as the component checks, with the provides message; checkProvidesValueNotNull
         * and checkProvidedInstanceNotNull behave identically.
         */
        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkProvidesValueNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkProvidedInstanceNotNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Synchronized on the companion so the two cache fields are read and written together.
         */
        @Synchronized
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            val appContext = context.applicationContext
            val cached = cachedContext
            if (cached != null) {
                val instantApp = cachedInstantApp
                // The cache is used only for the very same application context object; a different
                // context triggers a fresh query.
                if (instantApp != null && cached === appContext) {
                    return instantApp
                }
            }
            // Clearing first means that if the query throws, no old answer stays paired with the
            // old context, and the next call queries again.
            cachedInstantApp = null
            val instantApp = appContext.packageManager.isInstantApp
            cachedInstantApp = instantApp
            cachedContext = appContext
            return instantApp
        }

        /**
         * The arguments run start, length, array. For example, from 2 and length 3 copies
         * bytes[2..4]. A range past the array's end throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun copyOfRange(from: Int, length: Int, bytes: ByteArray): ByteArray {
            val result = ByteArray(length)
            System.arraycopy(bytes, from, result, 0, length)
            return result
        }

        @JvmStatic
        fun concatByteArrays(vararg arguments: ByteArray?): ByteArray {
            return try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                for (element in arguments) {
                    if (element != null) byteArrayOutputStream.write(element)
                }
                byteArrayOutputStream.toByteArray()
            } catch (exception: IOException) {
                // The write call declares IOException; it is wrapped so callers need not handle a
                // checked exception.
                throw IllegalStateException(exception.message, exception)
            }
        }

        /**
         * Wraps the file producer as the serializer and all migrations as one
         * DispatchingSuspendLambda, then hands both, with producer and scope, to DataStoreImpl
         * inside a ComponentAdapter.
         */
        @JvmStatic
        fun createDataStore(
            producer: CallbackAdapter?,
            migrations: List<*>,
            scope: CoroutineScopeImpl,
            produceFile: FileProducer
        ): ComponentAdapter {
            val serializer = ProducerAdapter(produceFile, 7)
            val wrappedMigrations = listOf(DispatchingSuspendLambda(migrations, 22))
            return ComponentAdapter(
                DataStoreImpl(
                    serializer,
                    wrappedMigrations,
                    producer,
                    scope
                )
            )
        }

        // Law of cosines over the reported speed and the distance between both fixes, divided by elapsed seconds.
        @JvmStatic
        fun calculateSpeed(p: Location2, p2: Location2): Float {
            // Timestamps are in milliseconds, so time is in seconds. Equal timestamps make it
            // zero, and the float division then yields Infinity or NaN.
            val time = (p2.timestamp - p.timestamp).toFloat() / 1000.0f
            val proj1 = GeoUtils.toGeoPoint(p)
            val proj2 = GeoUtils.toGeoPoint(p2)
            val results = FloatArray(2)
            GeoUtils.computeDistanceAndBearing(proj1, proj2, results)
            // The second slot of results is taken as the direction from the first fix to the
            // second.
            val distance = results[1]
            val diff0 = abs(p.bearing - distance)
            // The gap between that direction and p's bearing is folded into 0 to 180 degrees. For
            // example, 350 becomes 10.
            val angle = (if (diff0 > 180.0f) 360.0f - diff0 else diff0).toDouble()
            val cosValue = cos((angle * PI / 180.0).toFloat().toDouble())
            val speedA = p.speed
            val speedB = GeoUtils.distanceBetween(p, p2)
            // With speedA 10, speedB 10 and a 60 degree angle, cos is 0.5, giving
            // sqrt(100+100-100) = 10. Over 2 seconds that yields 5.
            return sqrt(speedB * speedB + speedA * speedA - cosValue * (speedA * 2.0f * speedB))
                .toFloat() / time
        }

        /**
         * Median of the time gaps between consecutive vertices. For timestamps 0, 10, 30, 60 the
         * gaps are 10, 20, 30 and the median is 20.
         */
        @JvmStatic
        fun medianInterval(list: LinkedList<Vertex>): Double {
            val size = list.size
            if (size < 2) {
                // Fewer than two vertices give no gap, and Double.MAX_VALUE stands for that.
                return Double.MAX_VALUE
            }
            val values = DoubleArray(size - 1)
            for (i in 0 until size - 1) {
                values[i] = (list[i + 1].location.timestamp - list[i].location.timestamp).toDouble()
            }
            values.sort()
            // An even gap count averages the two middle gaps. For example, gaps 5, 10, 20, 40 give
            // (10+20)/2 = 15.
            if ((size - 1) % 2 == 0) {
                val mid = (size - 1) / 2
                return (values[mid] + values[mid - 1]) / 2.0
            }
            return values[(size - 1) / 2]
        }

        /**
         * Population variance of getInitialSuddenness2 over all vertices, dividing by size rather
         * than size minus one. For values 1 and 3 the mean is 2 and the variance is 1.
         */
        @JvmStatic
        fun intervalVariance(list: LinkedList<Vertex>): Double {
            val size = list.size
            if (size < 2) {
                return Double.MAX_VALUE
            }
            var sum = 0.0
            list.forEach { sum += it.getInitialSuddenness2().toDouble() }
            val mean = sum / size.toDouble()
            sum = 0.0
            list.forEach { sum += (it.getInitialSuddenness2().toDouble() - mean).pow(2.0) }
            return sum / size.toDouble()
        }

        /**
         * Null gives "[NULL]" and an empty set gives "[]"; otherwise the elements appear in
         * natural sort order, one per line, with no brackets.
         */
        @JvmStatic
        fun formatSortedSet(set: Set<String?>?): String {
            if (set == null) {
                return "[NULL]"
            }
            if (set.isEmpty()) {
                return "[]"
            }
            val sb = StringBuilder()
            var firstSort = true
            TreeSet(set).forEach {
                if (!firstSort) {
                    sb.append("\n")
                }
                firstSort = false
                sb.append(it)
            }
            return sb.toString()
        }

        @JvmStatic
        fun emptyToNull(value: String?): String? {
            // Treats null, empty and the literal text "null" alike, so a missing key read through
            // optString, which returns empty text, also becomes null.
            return if (value == null || value == "null" || value.isEmpty()) null else value
        }

        @JvmStatic
        fun getCurrencyCode(obj: JSONObject): String? {
            val value = emptyToNull(obj.optString("currency"))
            // Only three-character codes are kept. For example, "USD" passes while "US" or "EURO"
            // give null.
            return if (value != null && value.length == 3) value else null
        }

        @JvmStatic
        fun optNonEmptyString(fieldName: String, obj: JSONObject?): String? {
            // A null object gives null instead of throwing.
            return emptyToNull(obj?.optString(fieldName))
        }

        /**
         * Filters the place's products by the chosen tariff key like filterCardsByRule, but
         * without the StickyFlags check. Zone and provider are passed on even when null.
         */
        @JvmStatic
        fun collectFilteredCards(e: CreateOrderStream2): LinkedList<ExtendedTariff>? {
            val cardData = getCardData(e) ?: return null
            val list = RegionZoneUtils.buildAccountProducts(cardData.zone, cardData.provider) as ArrayList<ExtendedTariff>? ?: return null
            val optionalCard = getOptionalCardContext(e)
            var tariff = if (optionalCard.isPresent) optionalCard.get().status else null
            var pricingMode = if (optionalCard.isPresent) optionalCard.get().detail else null
            var result: LinkedList<ExtendedTariff>? = null
            for (o in list) {
                val candidate = o
                val candidateType = when {
                    tariff != null -> tariff
                    else -> candidate.vehicleType
                }
                val candidateMode = when {
                    pricingMode != null -> pricingMode
                    else -> candidate.tariffType
                }
                if (FareUtils.matchesKey(candidate, candidateType, candidateMode)) {
                    val entity = candidate
                    // The list is created on the first match, so no match gives null, not an empty
                    // list.
                    if (result == null) {
                        result = LinkedList()
                    }
                    result.add(entity)
                }
            }
            return result
        }

        /**
         * Union of the working-zone ids of all filtered tariffs, as text. A null id adds a null
         * entry, and no tariffs gives an empty set, never null.
         */
        @JvmStatic
        fun collectCardSets(e: CreateOrderStream2): HashSet<String?> {
            val result = HashSet<String?>()
            val cards = getFilteredCards(e)
            for (card in cards ?: emptyList<ExtendedTariff>()) {
                result.addAll(card.workingZoneIds.map { it?.toString() })
            }
            return result
        }

        @JvmStatic
        fun getOptionalCardContext(e: CreateOrderStream2): Optional<StatePair> {
            // The read value is cast to Optional without checking its element type.
            return FieldReader.read(e.location) as Optional<StatePair>
        }

        @JvmStatic
        fun getCardData(e: CreateOrderStream2): PlaceResult? {
            val obj = e.creating
            // Reads the flow's current value at call time, so results can differ between calls as
            // the place changes.
            return FlowUtils.currentValue(obj) as PlaceResult?
        }

        @JvmStatic
        fun hasPositiveCount(e: CreateOrderStream2): Boolean {
            // The delay field must hold a non-null Long or the cast throws; any positive value
            // counts as a pickup time.
            val value = FieldReader.read(e.delay) as Long
            return value > 0L
        }

        // The same helpers under the names the other callers use.

        @JvmStatic
        fun <T> checkNotNull(value: T?): T {
            // Uses the component message, so every alias below that delegates here reports that
            // message.
            checkComponentNotNull(value)
            return value!!
        }

        /**
         * These aliases differ only in name; each one throws on null and otherwise returns its
         * argument.
         */
        @JvmStatic fun <T> check(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> requireValue(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> requireDependency(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> requireNonNull(value: T?): T = checkNotNull(value)
        /** checkProvidesNotNull under the name the module factory (kinds 19, 20) calls. */
        @JvmStatic fun requireNonNullProvides(value: Any?) = checkProvidesNotNull(value)
        @JvmStatic fun <T> validate(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> checkValid(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> init(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> prepare(value: T?): T = checkNotNull(value)
        @JvmStatic fun <T> checkFromComponent(value: T?): T = checkNotNull(value)

        @JvmStatic
        fun <T> checkProvided(value: T?): T {
            checkProvidesNotNull(value)
            return value!!
        }

        /**
         * Both aliases use checkProvided and therefore the provides message.
         */
        @JvmStatic fun <T> checkFromProvides(value: T?): T = checkProvided(value)
        @JvmStatic fun <T> checkPresent(value: T?): T = checkProvided(value)

        /**
         * Returns null for a missing key, empty text or the literal "null".
         */
        @JvmStatic
        fun optString(fieldName: String, obj: JSONObject?): String? = optNonEmptyString(fieldName, obj)

        /**
         * Builds the report in memory only; nothing is saved.
         */
        @JvmStatic
        fun createReport(ex: Throwable?, type: LogType): Record = createThrowableReport(ex, type)

        /**
         * Creates a new store on each call; nothing here caches it.
         */
        @JvmStatic
        fun createStore(
            producer: CallbackAdapter?,
            migrations: List<*>,
            scope: CoroutineScopeImpl,
            produceFile: FileProducer
        ): ComponentAdapter = createDataStore(producer, migrations, scope, produceFile)

        /**
         * Can be null, unlike placeOf.
         */
        @JvmStatic
        fun placeResult(e: CreateOrderStream2): PlaceResult? = getCardData(e)

        /** The order's place, or PlaceResult.EMPTY while none is known. */
        @JvmStatic
        fun placeOf(e: CreateOrderStream2): PlaceResult = getCardData(e) ?: PlaceResult.EMPTY

        /**
         * Empty until a tariff key has been chosen.
         */
        @JvmStatic
        fun statePair(e: CreateOrderStream2): Optional<StatePair> = getOptionalCardContext(e)

        /**
         * True only for a delay above zero.
         */
        @JvmStatic
        fun hasPickUpTime(e: CreateOrderStream2): Boolean = hasPositiveCount(e)

        /**
         * Returns payment gateway ids of the qualifying services, as getCreditCardNames does, not
         * tariff objects.
         */
        @JvmStatic
        fun availableTariffs(e: CreateOrderStream2): ArrayList<String?>? = getCreditCardNames(e)

        /**
         * matchingTariffs and buildPickUpTimes both read their tariffs through this.
         */
        @JvmStatic
        fun tariffs(e: CreateOrderStream2): LinkedList<ExtendedTariff>? = collectFilteredCards(e)

        /**
         * Returns tariffs after the StickyFlags check, null when there is no usable place.
         */
        @JvmStatic
        fun collectStops(e: CreateOrderStream2): List<ExtendedTariff>? = getFilteredCards(e)

        /**
         * Returns working-zone id strings of the filtered tariffs.
         */
        @JvmStatic
        fun selectedStops(e: CreateOrderStream2): HashSet<String?> = collectCardSets(e)

        /**
         * Null when no tariff key is chosen or no service qualifies.
         */
        @JvmStatic
        fun permitsFor(e: CreateOrderStream2, gw: PaymentType2?): ArrayList<String>? = getFilteredFieldValues(e, gw)

        /** How sudden the move between two fixes is (see calculateSpeed). */
        @JvmStatic
        fun distance(p: Location2, p2: Location2): Float = calculateSpeed(p, p2)

        /**
         * Returns the same value as calculateSpeed, not a plain geographic distance.
         */
        @JvmStatic
        fun distanceBetween(p: Location2, p2: Location2): Float = calculateSpeed(p, p2)

        /**
         * Returns the median timestamp gap between vertices, not a summed length.
         */
        @JvmStatic
        fun pathLength(list: LinkedList<Vertex>): Double = medianInterval(list)

        /** A pickup time is set: the order is booked ahead. */
        @JvmStatic
        fun isPreorder(e: CreateOrderStream2): Boolean = hasPositiveCount(e)

        /** The order's route points (its route's items), as the booking screen keeps them. */
        @JvmStatic
        fun waypoints(e: CreateOrderStream2): List<Any?> = (e.driverRegistry.items as List<*>).toList()

        /**
         * The pickup times the order can be booked for now: every five-minute mark of its tariffs'
         * pre-booking window, from the next bookable time to the window's end.
         */
        @JvmStatic
        fun buildPickUpTimes(e: CreateOrderStream2): LinkedList<Long> {
            // The window is built from the order and its filtered tariffs, which can be null.
            val window = app.booking.PreBookingWindow(app.booking.TariffBookingTimes(e, tariffs(e)))
            val last = app.booking.PreBookingWindow.floorToMinute(window.clock.now + app.booking.PreBookingWindow.alignedEpoch)
            val times = LinkedList<Long>()
            // Steps run five minutes (300000 ms) at a time from the first available time, not from
            // clock-aligned marks. Starting at T with last at T+12 min gives T, T+5 and T+10 min.
            var time = window.getNextMinimumAvailableTime()
            // If the first available time is already past last, the list is empty.
            while (time <= last) {
                times.add(time)
                time += 5 * 60000L
            }
            return times
        }

        /** The tariff key (vehicle type and pricing mode) chosen for the order, if any. */
        @JvmStatic
        fun selectedTariff(e: CreateOrderStream2): Optional<StatePair> = getOptionalCardContext(e)

        /**
         * Returns the variance of getInitialSuddenness2, with Double.MAX_VALUE for fewer than two
         * vertices.
         */
        @JvmStatic
        fun pathScore(list: LinkedList<Vertex>): Double = intervalVariance(list)
    }
}
