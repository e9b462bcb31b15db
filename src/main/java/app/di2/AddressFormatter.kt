/*
 * Collects static helpers behind one abstract base class. They cover JSON conversion of request
 * holders in both directions, a packed Long duration format with an ISO-8601 duration parser, and
 * argument, state and index precondition checks. They also cover RecyclerView scrollbar
 * arithmetic, drawable loading with a fallback, and display text for cancellation reasons and
 * price estimates. Every duration path ends in nanosToDuration or toDurationMillisRaw, whose
 * lowest bit tells nanoseconds (0) from milliseconds (1). The only mutable shared state is the
 * volatile useCompatDrawables flag, which getDrawableCompat clears after a missing-class error;
 * the instance side is a set of drag callbacks that subclasses supply.
 */
package app.di2

import recycler.OrientationHelper
import androidx.recyclerview.widget.RecyclerView.State
import androidx.recyclerview.widget.RecyclerView.State as RecyclerViewState
import ranges.RangeUtils
import codec.ByteEncoder
import actions.ActionProvider
import channels.ChannelProducer
import channels.ProducerCloseHandler
import app.api.ThrowingTransformer
import app.api2.CancellationReason
import app.api2.PriceEstimateMode
import app.messages.Money
import app.sendqueue.ValueExtractor
import app.strings.PlaceStrings
import app.entropy.EntropyConfig
import app.util4.StringUtils
import app.localization.MessageSource
import app.ui4.Transforms
import app.holder.ThemedContextWrapper
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.gms.internal.measurement.M_2
import enums.DataTypeMapper
import json.JsonArray
import json.JsonException
import json.JsonObject
import savedstate.restore.ViewTagValue
import permissions.PermissionChecker
import duration.DurationConverter
import duration.DurationOps
import app.time.TimeUnit2
import requests.RequestHolder
import net.rentarex.NetworkRequest2
import locale.MoneyFormatter
import parsing.ConfigParser
import java.util.Objects
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import avas.ride.taxi.maldives.passenger.R

abstract class AddressFormatter : ThrowingTransformer, ActionProvider {
    companion object {
        @JvmField
        @Volatile
        var useCompatDrawables = true

        /**
         * Hash combined from the values in argument order; nulls are accepted, so (a, null) and
         * (null, a) usually hash differently.
         */
        @JvmStatic
        fun hashValues(vararg values: Any?): Int = Objects.hash(*values)

        /**
         * Only the granted result counts as true; any denial result gives false.
         */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /**
         * Parses a signed decimal Long, saturating instead of failing when the digit run is too
         * long. Empty input, decimals such as "1.5" and stray characters reach toLong below and
         * throw NumberFormatException.
         */
        @JvmStatic
        fun parseLongSafe(value: String): Long {
            val length = value.length
            // A single leading '+' or '-' is skipped when counting digits, so "-123" counts 3
            // digits.
            val startIndex = if (length > 0 && "+-".contains(value[0])) 1 else 0
            // Too many digits for a Long: saturate instead of overflowing
            if (length - startIndex > 16) {
                // Saturation applies only to pure digit strings longer than 16 digits. For
                // example, "12345678901234567890" gives Long.MAX_VALUE and "-12345678901234567890"
                // gives Long.MIN_VALUE. A long run containing any non-digit falls through and
                // throws.
                val allDigits = (startIndex..value.lastIndex).all { i -> value[i] in '0'..'9' }
                if (allDigits) {
                    return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // The leading '+' is dropped before the call, so "+42" parses as 42.
            return if (value.startsWith("+")) value.drop(1).toLong() else value.toLong()
        }

        /**
         * Serializes a RequestHolder to JSON and returns null for a null holder.
         * networkRequestFromMap reads back the same top-level keys: network_request, cachable,
         * entropy_config, ancestor_id and log_id. Each nested section is built only when its
         * source property is non-null; otherwise null is handed to put for that key.
         */
        @JvmStatic
        fun networkRequestToMap(
            requestHolder: RequestHolder?
        ): JsonObject? {
            requestHolder ?: return null
            // Top-level object that is returned; the nested request object is attached to it under
            // "network_request".
            val bind = JsonObject()

            val requestJson = requestHolder.request?.let { request ->
                JsonObject().apply {
                    // Throughout this method JsonObject.put receives the value first and the key
                    // second.
                    put(request.scheme.value, "scheme")
                    put(JsonObject().apply {
                        put(request.hostAddress.host, "host")
                        put(request.hostAddress.port, "port")
                    }, "host_address")

                    // HTTP section: method, optional query, headers and optional payload bytes,
                    // which are text-encoded through ByteEncoder.
                    val httpRequestJson = request.data?.let { data ->
                        JsonObject().also { json ->
                            json.put(data.method.value, "method")
                            data.query?.let { query ->
                                json.put(query, "query")
                            }
                            // Each header becomes a one-entry object {name: value}, in list order,
                            // so repeated header names survive as separate entries. Headers with a
                            // null name or null value are dropped.
                            json.put(JsonArray().apply {
                                for (header in data.headers) {
                                    val field = header.name
                                    val value = header.value
                                    if (field != null && value != null) {
                                        val jsonObject = JsonObject()
                                        jsonObject.put(value, field)
                                        add(jsonObject)
                                    }
                                }
                            }, "headers")
                            // The payload key is written only when there is a payload; there is no
                            // explicit null entry for it.
                            data.payload?.let { payload ->
                                json.put(ByteEncoder.encodeToString(payload, 2), "payload")
                            }
                        }
                    }
                    put(httpRequestJson, "http_request_data")

                    // Pinning section; the hostname is always written, while the hash list is
                    // optional.
                    val pinningJson = request.certificatePinning?.let { pinning ->
                        JsonObject().also { json ->
                            json.put(pinning.hostname, "hostname")
                            // When publicKeyHashes is null the "public_key_hashes" key is left out
                            // entirely. Each hash is text-encoded with the same ByteEncoder call
                            // used for the payload.
                            pinning.publicKeyHashes?.let { hashes ->
                                JsonArray().apply {
                                    hashes.forEach { hash ->
                                        add(ByteEncoder.encodeToString(hash, 2))
                                    }
                                    json.put(this, "public_key_hashes")
                                }
                            }
                        }
                    }
                    put(pinningJson, "certificate_pinning")

                    // The six boolean TLS flags are always written. Every other TLS property
                    // appears only when it is non-null.
                    val tlsJson = request.tlsClientHello?.let { tls ->
                        JsonObject().apply {
                            putBoolean("permute", tls.permute)
                            putBoolean("sort_ciphers", tls.sortCiphers)
                            putBoolean("grease", tls.grease)
                            putBoolean("ech_grease", tls.echGrease)
                            putBoolean("force_ct_verify", tls.forceCtVerify)
                            putBoolean("use_session_ticket", tls.useSessionTicket)
                            tls.alps?.let { alps ->
                                put(alps, "alps")
                            }
                            tls.sni?.let { sni ->
                                put(sni, "sni")
                            }
                            tls.minVersion?.let { minVersion ->
                                put(minVersion.value, "tls_min_version")
                            }
                            tls.maxVersion?.let { maxVersion ->
                                put(maxVersion.value, "tls_max_version")
                            }
                            // List-valued TLS settings are flattened into one '-'-joined string,
                            // with each element mapped by its own ValueExtractor.
                            tls.ciphers?.let { ciphers ->
                                put(StringUtils.join(ciphers, "-", ValueExtractor(9)), "ciphers")
                            }
                            tls.cipherStrategy?.let { strategy ->
                                put(strategy.value, "cipher_strategy")
                            }
                            tls.echConfigList?.let { echConfigList ->
                                put(ByteEncoder.encodeToString(echConfigList, 2), "ech_config_list")
                            }
                            tls.certCompressAlgs?.let { certCompressAlgs ->
                                put(StringUtils.join(certCompressAlgs, "-", ValueExtractor(10)), "cert_compress_algs")
                            }
                            tls.certVerifyAlgs?.let { certVerifyAlgs ->
                                put(StringUtils.join(certVerifyAlgs, "-", ValueExtractor(11)), "cert_verify_algs")
                            }
                            // ALPN values stay a JSON array instead of a joined string.
                            tls.overrideAlpn?.let { overrideAlpn ->
                                put(JsonArray().apply {
                                    overrideAlpn.forEach { alpn ->
                                        add(alpn)
                                    }
                                }, "override_alpn")
                            }
                            tls.supportedGroups?.let { supportedGroups ->
                                put(StringUtils.join(supportedGroups, "-", ValueExtractor(12)), "supported_groups")
                            }
                        }
                    }
                    put(tlsJson, "tls_client_hello")

                    // The three timeouts are written as they are, with no unit conversion.
                    val optionsJson = request.options?.let { options ->
                        JsonObject().apply {
                            put(options.connectTimeout, "connect_timeout")
                            put(options.writeTimeout, "write_timeout")
                            put(options.readTimeout, "read_timeout")
                        }
                    }
                    put(optionsJson, "options")

                    val tunnelJson = request.tunnel?.let { tunnel ->
                        JsonObject().apply {
                            put(tunnel.name, "name")
                        }
                    }
                    put(tunnelJson, "tunnel")
                }
            }

            // The request object can be null here when the holder has no request.
            bind.put(requestJson, "network_request")
            // Written as a real JSON boolean; the reader falls back to false when it cannot read
            // this key.
            bind.putBoolean("cachable", requestHolder.cachable)

            // Entropy settings are nested only when present; the reader rebuilds them from these
            // two keys.
            val entropyConfig = requestHolder.entropyConfig?.let { config ->
                JsonObject().apply {
                    put(config.trash, "trash")
                    put(config.pingJitter, "ping_jitter")
                }
            }

            bind.put(entropyConfig, "entropy_config")
            bind.put(requestHolder.ancestorId, "ancestor_id")
            bind.put(requestHolder.logId, "log_id")

            return bind
        }

        /**
         * Stores the value under the R.id.tag_view_value key. A keyed tag lives apart from the
         * view's plain tag, and passing null stores null under that key.
         */
        @JvmStatic
        fun setViewTagValue(
            view: View,
            value: ViewTagValue?
        ) {
            view.setTag(R.id.tag_view_value, value)
        }

        /**
         * Converts a fractional amount into the packed duration. It prefers nanosecond precision
         * and drops to millisecond precision only when the nanosecond count cannot be stored. NaN
         * input throws; infinities round to Long.MIN_VALUE or Long.MAX_VALUE and so take the
         * millisecond branch.
         */
        @JvmStatic
        fun toDurationDouble(value: Double, unit: TimeUnit2): Long {
            val nanos = DurationConverter.convertDouble(value, unit, TimeUnit2.NANOSECONDS)
            // This check must come before rounding, because roundToLong itself throws on NaN.
            if (nanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
            val nanosLong = nanos.roundToLong()
            // The bound is the largest nanosecond magnitude kept in nanosecond form. Example: 1.5
            // SECONDS gives 1_500_000_000 ns, which is within the bound and is packed as
            // 3_000_000_000.
            return if (nanosLong in -4611686018426999999L..4611686018426999999L) {
                nanosToDuration(nanosLong)
            } else {
                // Past the bound the amount is recomputed in milliseconds from the original value,
                // not from the rounded nanoseconds, to avoid carrying the overflowed figure.
                val millis = DurationConverter.convertDouble(value, unit, TimeUnit2.MILLISECONDS)
                if (millis.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
                millisToDuration(millis.roundToLong())
            }
        }

        @JvmStatic
        fun toDurationInt(value: Int, unit: TimeUnit2): Long =
            if (unit <= TimeUnit2.SECONDS) {
                // Units up to SECONDS always fit in nanoseconds, because even Int.MAX_VALUE
                // seconds is about 2.1e18 ns, below the roughly 4.6e18 nanosecond bound. Coarser
                // units can overflow, so they go through the range-checked Long path.
                nanosToDuration(DurationConverter.convertOverflow(value.toLong(), unit, TimeUnit2.NANOSECONDS))
            } else {
                toDurationLong(value.toLong(), unit)
            }

        /**
         * Integer counterpart of toDurationDouble. A value whose nanosecond equivalent fits the
         * bound is stored in nanoseconds; anything larger is stored as clamped milliseconds.
         */
        @JvmStatic
        fun toDurationLong(value: Long, unit: TimeUnit2): Long {
            // The nanosecond bound expressed in the caller's unit. For SECONDS this is about
            // 4_611_686_018, so 10 SECONDS takes the nanosecond branch.
            val maxNanos = DurationConverter.convertOverflow(4611686018426999999L, TimeUnit2.NANOSECONDS, unit)
            return if (value in -maxNanos..maxNanos) {
                nanosToDuration(DurationConverter.convertOverflow(value, unit, TimeUnit2.NANOSECONDS))
            } else {
                // The clamp limit ±4611686018427387903 is (2^62 - 1). After the left shift and +1
                // in toDurationMillisRaw the result still fits in a signed Long.
                toDurationMillisRaw(RangeUtils.coerceIn(DurationConverter.convertLong(value, unit, TimeUnit2.MILLISECONDS),
                    -4611686018427387903L, 4611686018427387903L))
            }
        }

        /**
         * Maps a data type code to its name in two steps. DataTypeMapper.ordinalOf gives an index,
         * and the value the lookup array holds at that index picks the name. Any value outside
         * 1..8 throws IllegalArgumentException.
         */
        @JvmStatic
        fun dataTypeName(dataType: Int): String {
            return when (com.google.android.gms.tflite.a_2.a[DataTypeMapper.ordinalOf(dataType)]) {
                1 -> "float"
                2 -> "int"
                3 -> "short"
                // Two distinct lookup values share the name "byte".
                4, 5 -> "byte"
                6 -> "long"
                7 -> "bool"
                8 -> "string"
                else -> throw IllegalArgumentException("DataType error: DataType ${M_2.s(dataType)} is not supported yet")
            }
        }

        /**
         * Parses an ISO-8601 duration with days, hours, minutes and seconds into the packed Long.
         * For example, "PT1H30M" adds toDurationLong(1, HOURS) and toDurationLong(30, MINUTES).
         * Years, months and weeks are rejected, and every malformed input throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }

            val firstChar = value[0]
            // An optional leading sign applies to the whole duration, so "-P1D" is one day negated
            // at the end. The sign does not attach to the first component.
            val dayStartIndex = if (firstChar != '+' && firstChar != '-') 0 else 1
            val isNegative = dayStartIndex > 0 && value.startsWith('-')

            if (length <= dayStartIndex) {
                throw IllegalArgumentException("No components")
            }
            // The designator 'P' must follow the optional sign directly; "1D" or "+1D" fail here.
            if (value[dayStartIndex] != 'P') {
                throw IllegalArgumentException()
            }

            // A lone "P" or "-P" has no components and is rejected.
            var index = dayStartIndex + 1
            if (index == length) {
                throw IllegalArgumentException()
            }

            var result = 0L
            var previousUnit: TimeUnit2? = null
            var timeSectionStarted = false

            while (index < length) {
                val designator = value[index]
                // Only one 'T' is allowed, and it cannot be the last character. "P1DT" and
                // "PT1HT2M" both throw.
                if (designator == 'T') {
                    if (timeSectionStarted) {
                        throw IllegalArgumentException()
                    }
                    timeSectionStarted = true
                    index++
                    if (index == length) {
                        throw IllegalArgumentException()
                    }
                    continue
                }

                var end = index
                while (end < value.length) {
                    val c = value[end]
                    // The first character outside that set ends the number and is taken as the
                    // unit letter.
                    if (c !in '0'..'9' && c !in "+-.") {
                        break
                    }
                    end++
                }
                val numberString = value.substring(index, end)
                if (numberString.isEmpty()) {
                    throw IllegalArgumentException()
                }
                // Advances past the digits; the unit character is read and skipped next.
                index += numberString.length

                // A trailing number with no unit, such as "PT5", throws with that number in the
                // message.
                val unitChar = value.getOrNull(index)
                    ?: throw IllegalArgumentException("Missing unit for value $numberString")
                index++
                val unit = if (!timeSectionStarted) {
                    when (unitChar) {
                        'D' -> TimeUnit2.DAYS
                        else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                } else {
                    when (unitChar) {
                        'H' -> TimeUnit2.HOURS
                        'M' -> TimeUnit2.MINUTES
                        'S' -> TimeUnit2.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }

                // Components must appear from the largest unit to the smallest
                previousUnit?.let {
                    // Equal units count as out of order too, so repeated components such as
                    // "PT1H2H" are rejected.
                    if (it <= unit) {
                        throw IllegalArgumentException("Unexpected order of duration components")
                    }
                }

                // A fraction is honoured only for seconds and only when at least one digit comes
                // before the dot.
                val dotIndex = numberString.indexOf('.')
                // "PT1.5S" splits into whole "1" and fraction ".5". They add up to 1 second plus
                // toDurationDouble(0.5, SECONDS), keeping the whole part exact.
                if (unit == TimeUnit2.SECONDS && dotIndex > 0) {
                    val wholePart = numberString.substring(0, dotIndex)
                    val withWhole = DurationOps.plus(result, toDurationLong(parseLongSafe(wholePart), unit))
                    val decimalPart = numberString.substring(dotIndex)
                    result = DurationOps.plus(withWhole, toDurationDouble(decimalPart.toDouble(), unit))
                } else {
                    // Fractions on other units, or a leading dot such as ".5S", reach
                    // parseLongSafe and throw NumberFormatException.
                    result = DurationOps.plus(result, toDurationLong(parseLongSafe(numberString), unit))
                }
                previousUnit = unit
            }

            // The sign is applied once after all components are summed.
            return if (isNegative) DurationOps.negate(result) else result
        }

        /**
         * Suspends the producer coroutine until its channel closes, then runs the given cleanup.
         * The cleanup runs in finally, so it also runs when the coroutine is cancelled while
         * waiting.
         */
        @JvmStatic
        suspend fun awaitClose2(
            scope: ProducerScope<*>,
            function: () -> Unit
        ) {
            // The current Job must be the scope object itself, so a call from a child coroutine or
            // any other coroutine fails immediately.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }

            try {
                // The close handler is built from this continuation, and the coroutine stays
                // suspended until that handler resumes it.
                suspendCancellableCoroutine<Unit> { continuation ->
                    (scope as ChannelProducer<*>).invokeOnClose(ProducerCloseHandler(continuation))
                }
            } finally {
                function()
            }
        }

        /**
         * Builds the message for a position that is negative or exceeds a size. A negative size
         * throws IllegalArgumentException instead. The check order means a negative position is
         * reported first, even when the size is also negative.
         */
        @JvmStatic
        fun outOfBoundsMessage(i: Int, i1: Int, s: String): String {
            return when {
                i < 0 -> Transforms.lenientFormat("%s (%s) must not be negative", s, Int.run { i })
                // A negative size is a caller error, not an out-of-bounds index, so it throws here
                // instead of producing a message.
                i1 < 0 -> throw IllegalArgumentException(M_2.k(i1, "negative size: "))
                else -> Transforms.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    s,
                    Int.run { i },
                    Int.run { i1 }
                )
            }
        }

        /**
         * The checkArgument and checkState variants share one rule: nothing happens when the
         * condition is true. Otherwise they throw, with the template's %s slots filled by
         * Transforms.lenientFormat from the given value.
         */
        @JvmStatic
        fun checkArgumentInt(i: Int, s: String, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(Transforms.lenientFormat(s, Int.run { i }))
            }
        }

        @JvmStatic
        fun checkArgumentObject(obj: Any?, s: String, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(Transforms.lenientFormat(s, obj))
            }
        }

        /**
         * The Long argument is boxed before formatting, so it fills the template's slot like any
         * other object.
         */
        @JvmStatic
        fun checkArgumentLong(s: String, j: Long, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(
                    Transforms.lenientFormat(s, java.lang.Long.valueOf(Long.run { j }))
                )
            }
        }

        @JvmStatic
        fun checkArgumentMessage(s: String, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(s)
            }
        }

        @JvmStatic
        fun checkArgumentBare(b: Boolean) {
            if (!b) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Valid element indexes are 0 until size, with size itself excluded. Example: index 5 with
         * size 5 throws "index (5) must be less than size (5)". A negative index is reported as
         * negative before the size is considered.
         */
        @JvmStatic
        fun checkElementIndex(i: Int, i1: Int) {
            when {
                i < 0 || i >= i1 -> {
                    throw IndexOutOfBoundsException(
                        when {
                            i < 0 -> Transforms.lenientFormat("%s (%s) must not be negative", "index", Int.run { i })
                            // Reached with a non-negative index only when the size is negative,
                            // because index >= size then holds.
                            i1 < 0 -> throw IllegalArgumentException(M_2.k(i1, "negative size: "))
                            else -> Transforms.lenientFormat(
                                "%s (%s) must be less than size (%s)",
                                "index",
                                Int.run { i },
                                Int.run { i1 }
                            )
                        }
                    )
                }
            }
        }

        @JvmStatic
        fun checkNotNullMessage(obj: Any?, str: String) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        /**
         * Position indexes may equal the size, so index 5 with size 5 passes; only values outside
         * 0..size throw.
         */
        @JvmStatic
        fun checkPositionIndex(i: Int, i1: Int) {
            if (i in 0..i1) {
                return
            }
            throw IndexOutOfBoundsException(outOfBoundsMessage(i, i1, "index"))
        }

        /**
         * Checks a start/end pair against a size; it passes only when 0 <= start <= end <= size.
         * The message names the first rule broken: start outside 0..size, then end outside
         * 0..size, then end before start.
         */
        @JvmStatic
        fun checkPositionIndexes(i: Int, i1: Int, i2: Int) {
            fun bothOutOfBounds(m: Int, n: Int, r: Int) =
                when {
                    m !in 0..r ->
                        outOfBoundsMessage(m, r, "start index")
                    n !in 0..r ->
                        outOfBoundsMessage(n, r, "end index")
                    else ->
                        Transforms.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            Int.run { n },
                            Int.run { m }
                        )
                }
            // Example (3, 2, 5): 3 is not in 0..2, so it throws. Both ends lie within 0..5, so the
            // message is "end index (2) must not be less than start index (3)".
            if (i !in 0..i1 || i1 !in i..i2)
                throw IndexOutOfBoundsException(bothOutOfBounds(i, i1, i2))
        }

        @JvmStatic
        fun checkStateObject(obj: Any?, s: String, z: Boolean) {
            if (!z) {
                throw IllegalStateException(Transforms.lenientFormat(s, obj))
            }
        }

        @JvmStatic
        fun checkStateMessage(s: String, z: Boolean) {
            if (!z) {
                throw IllegalStateException(s)
            }
        }

        /**
         * Scrollbar extent helper. It returns 0 when a.w() is 0, the state has no items, or either
         * view is null. Otherwise the result is counted in items or in pixels, depending on z2.
         */
        @JvmStatic
        fun computeItemRange(
            a0: RecyclerViewState?,
            z: OrientationHelper,
            view: View?,
            view2: View?,
            a: androidx.recyclerview.widget.a_2?,
            z2: Boolean
        ): Int {
            if (a!!.w() == 0 || a0!!.getItemCount() == 0 || view == null || view2 == null) {
                return 0
            }
            return if (!z2) {
                // Item count between the two views, inclusive: M values 3 and 7 give |3 - 7| + 1 =
                // 5.
                Math.abs(androidx.recyclerview.widget.a_2.M(view) - androidx.recyclerview.widget.a_2.M(view2)) + 1
            } else {
                // Pixel distance from the first view's decorated start to the second view's
                // decorated end. It is capped at the helper's total space.
                Math.min(z.getTotalSpace(), z.getDecoratedEnd(view2) - z.getDecoratedStart(view))
            }
        }

        /**
         * Scrollbar offset helper with the same zero-result guards as computeItemRange. When
         * `boolean` is true it counts items after the larger M value; otherwise it counts items
         * before the smaller one.
         */
        @JvmStatic
        fun computeScrollOffset(
            a0: RecyclerViewState?,
            z: OrientationHelper,
            view: View?,
            view2: View?,
            a: androidx.recyclerview.widget.a_2?,
            z2: Boolean,
            boolean: Boolean
        ): Int {
            if (a!!.w() == 0 || a0!!.getItemCount() == 0 || view == null || view2 == null) {
                return 0
            }
            val minimum = Math.min(
                androidx.recyclerview.widget.a_2.M(view),
                androidx.recyclerview.widget.a_2.M(view2)
            )
            val i = Math.max(
                androidx.recyclerview.widget.a_2.M(view),
                androidx.recyclerview.widget.a_2.M(view2)
            )
            // With 20 items and M values 3 and 7: true gives max(0, 20 - 7 - 1) = 12, and false
            // gives 3. Both results are floored at 0.
            val max = if (boolean)
                Math.max(0, a0.getItemCount() - i - 1)
            else
                Math.max(0, minimum)
            // The pixel form multiplies that count by the average pixel size per item between the
            // two views. It then adds how far the first view starts before the padded start. For
            // example, a 250 px span over 5 items with a count of 3 gives 150 plus that gap,
            // rounded.
            return if (!z2)
                max
            else
                Math.round(max * (Math.abs(z.getDecoratedEnd(view2) - z.getDecoratedStart(view))
                        .toFloat() / (Math.abs(androidx.recyclerview.widget.a_2.M(view) - androidx.recyclerview.widget.a_2.M(view2)) + 1)) + (z.getStartAfterPadding() - z.getDecoratedStart(view)))
        }

        /**
         * Scrollbar range helper. It returns 0 under the same empty conditions as the other two
         * helpers, and otherwise returns a size in the same units as their offset and extent.
         */
        @JvmStatic
        fun computeScrollRange(
            recyclerViewState: RecyclerViewState?,
            orientationHelper: OrientationHelper,
            view: View?,
            view2: View?,
            layoutManager: androidx.recyclerview.widget.a_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.w() == 0 || recyclerViewState!!.getItemCount() == 0 || view == null || view2 == null) {
                return 0
            }
            // Without smooth scrolling the range is just the item count. With it, the range is the
            // average pixel size per item scaled to all items; for example, 250 px over 5 items
            // with 20 items gives 1000.
            return if (!smoothScrollbarEnabled) {
                recyclerViewState.getItemCount()
            } else {
                ((orientationHelper.getDecoratedEnd(view2) - orientationHelper.getDecoratedStart(view)).toFloat() /
                        (Math.abs(
                            androidx.recyclerview.widget.a_2.M(view) - androidx.recyclerview.widget.a_2.M(
                                view2
                            )
                        ) + 1) * recyclerViewState.getItemCount()).toInt()
            }
        }

        /**
         * Rebuilds a RequestHolder from the keys that networkRequestToMap writes; a null map gives
         * null. JsonException is declared for JSON failures; a missing or unreadable cachable flag
         * does not raise one.
         */
        @JvmStatic
        @Throws(JsonException::class)
        fun networkRequestFromMap(
            map: JsonObject?
        ): RequestHolder? {
            if (map == null) {
                return null
            }

            // The nested request is decoded by the shared adapter, which receives null when the
            // key is absent.
            val b = NetworkRequest2.defaultAdapter.fromJson(map.optJsonObject("network_request"))

            // Any exception while reading the flag, including a missing key or a non-boolean
            // value, turns into false.
            val cachable = try {
                map.getBoolean("cachable")
            } catch (e: Exception) {
                false
            }

            // Absent IDs come back as null, not as an empty string.
            val ancestorId = map.optString("ancestor_id", null)

            val entropyJson = map.optJsonObject("entropy_config")
            // The entropy config is rebuilt only when at least one of its two fields parses to
            // non-null. A missing ping jitter then defaults to 0.
            val entropy = entropyJson?.run {
                val trash = StringUtils.normalize(optString("trash", null))
                val pingJitter = ConfigParser.parseLong(optString("ping_jitter", null))
                // When both values are null the holder gets no entropy config at all.
                if (!StringUtils.allNull(trash, pingJitter)) {
                    EntropyConfig(trash, pingJitter ?: 0L)
                } else {
                    null
                }
            }

            val logId = map.optString("log_id", null)

            return RequestHolder(
                b,
                ancestorId,
                entropy,
                cachable,
                logId
            )
        }

        // The lowest bit marks the unit: 1 for milliseconds
        @JvmStatic
        fun toDurationMillisRaw(millis: Long): Long {
            // The shift moves the millisecond count up one bit and the +1 sets the unit bit, so 3
            // ms packs to 7. Callers clamp the input first so the shift cannot overflow.
            return (millis shl 1) + 1L
        }

        /**
         * Packs milliseconds, keeping nanosecond form whenever the product fits.
         */
        @JvmStatic
        fun millisToDuration(millis: Long): Long {
            // ±4611686018426 ms times 1_000_000 is ±4611686018426000000 ns, which is within the
            // nanosecond bound used elsewhere, so the multiplication cannot overflow.
            if (millis in -4611686018426L..4611686018426L) {
                return nanosToDuration(millis * 1000000)
            }
            // Larger magnitudes stay in milliseconds, clamped so the packed value fits.
            return toDurationMillisRaw(RangeUtils.coerceIn(millis, -4611686018427387903L, 4611686018427387903L))
        }

        // The lowest bit marks the unit: 0 for nanoseconds
        @JvmStatic
        fun nanosToDuration(nanos: Long): Long {
            // 5 ns packs to 10; the low bit stays 0.
            return nanos shl 1
        }

        /**
         * Turns a cancellation reason into display text through PlaceStrings. Null, CLIENT and any
         * reason not listed give an empty string.
         */
        @JvmStatic
        fun extractValueByType(
            reason: CancellationReason?,
            providedOtherReason: String,
            strings: PlaceStrings
        ): String {
            return when (reason) {
                CancellationReason.UNKNOWN -> strings.reasonUnknown()
                CancellationReason.DRIVER -> strings.reasonDriver()
                CancellationReason.NO_CAR -> strings.reasonNoCar()
                CancellationReason.WAIT_TIME -> strings.reasonWaitTime()
                CancellationReason.BAD_EXPERIENCE -> strings.reasonBadExperience()
                CancellationReason.DIFFERENT_COST -> strings.reasonDifferentCost()
                CancellationReason.LONG_PICKUP_PROCESS -> strings.reasonLongPickupProcess()
                // A caller-supplied reason wins when StringUtils.hasText accepts it; otherwise the
                // generic "other" text is used.
                CancellationReason.OTHER -> if (StringUtils.hasText(providedOtherReason)) providedOtherReason
                    else strings.reasonOther()
                CancellationReason.CLIENT -> ""
                CancellationReason.NO_ADDRESS -> strings.reasonNoAddress()
                CancellationReason.ANOTHER_CAR -> strings.reasonAnotherCar()
                CancellationReason.RESERVATION_INSTEAD -> strings.reasonReservationInstead()
                CancellationReason.LATE_CAR -> strings.reasonLateCar()
                CancellationReason.LOST_THINGS -> strings.reasonLostThings()
                CancellationReason.OTHER_ADDRESS -> strings.reasonOtherAddress()
                CancellationReason.LONG_PICKUP_WAY -> strings.reasonLongPickupWay()
                CancellationReason.REDUNDANT_WAITING -> strings.reasonRedundantWaiting()
                CancellationReason.CANNOT_PASS_MEDKIT -> strings.reasonCannotPassMedkit()
                CancellationReason.WANT_CHEAPER -> strings.reasonWantCheaper()
                CancellationReason.WANT_FASTER -> strings.reasonWantFaster()
                CancellationReason.NEED_COMFORT -> strings.reasonNeedComfort()
                CancellationReason.ANTISOCIAL -> strings.reasonAntisocial()
                else -> ""
            }
        }

        /**
         * Loads a drawable, trying the compat loader first and the framework resources last.
         * `context` is used only for the package comparison in the IllegalStateException branch.
         * The actual lookups use activityContext, which is wrapped with `theme` when one is given.
         */
        @JvmStatic
        fun getDrawableCompat(
            context: Context,
            activityContext: Context,
            drawableId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                // The `context` declared inside this block shadows the parameter. The catch blocks
                // below therefore see the original parameter again.
                if (useCompatDrawables) {
                    val context = if (theme != null) {
                        ThemedContextWrapper(activityContext).also { it.themeOverride = theme }
                    } else {
                        activityContext
                    }
                    return android.support.v4.media.session.a_2.h(context, drawableId)
                }
            } catch (e: NoClassDefFoundError) {
                // After a missing class the flag stays off for the rest of the process, and this
                // call continues to the framework lookup below.
                useCompatDrawables = false
            } catch (e: IllegalStateException) {
                // When both contexts share a package the error is rethrown. Otherwise the drawable
                // is loaded from activityContext without the theme.
                if (context.packageName == activityContext.packageName) {
                    throw e
                }
                return activityContext.getDrawable(drawableId)
            } catch (e: Resources.NotFoundException) {
                // Fall back to the framework lookup below
            }
            // Final fallback: the explicit theme when given, otherwise the activity's own theme.
            return activityContext.resources.getDrawable(drawableId, theme ?: activityContext.theme)
        }

        /**
         * Formats a price according to its estimate mode. A null price, a null mode or any mode
         * not listed gives null, not an empty string.
         */
        @JvmStatic
        fun formatValue(
            value: Money?,
            costType: PriceEstimateMode?,
            messages: MessageSource,
            formatter: MoneyFormatter
        ): String? {
            if (value == null || costType == null) {
                return null
            }
            return when (costType) {
                // Estimated prices pass the formatted amount through a localized message.
                PriceEstimateMode.ESTIMATED -> messages.formatEstimated(formatter.format(value))
                // Approximate prices get a "~ " prefix and use formatAbsolute, unlike the other
                // two modes.
                PriceEstimateMode.APPROXIMATE -> "~ ${formatter.formatAbsolute(value)}"
                PriceEstimateMode.NORMAL -> formatter.format(value)
                else -> null
            }
        }
    }

    /**
     * Drag callbacks that every subclass must supply. The two clamp methods return the adjusted
     * left or top coordinate for the proposed position.
     */
    abstract fun onViewDragStateChanged(state: Int)

    abstract fun onViewPositionChanged(changedView: View?, left: Int, top: Int)

    abstract fun onViewReleased(releasedChild: View?, xvel: Float, yvel: Float)

    abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean

    /**
     * Both drag ranges default to 0. Only the horizontal one receives the view.
     */
    open fun getVerticalDragRange(): Int = 0

    open fun getHorizontalDragRange(view: View?): Int = 0

    abstract fun clampViewPositionHorizontal(child: View?, left: Int): Int

    abstract fun clampViewPositionVertical(child: View?, top: Int): Int

    /**
     * Optional hooks that do nothing unless overridden.
     */
    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {}

    open fun onEdgeTouched(edgeFlags: Int, pointerId: Int) {}

    open fun onIdle() {}
}
