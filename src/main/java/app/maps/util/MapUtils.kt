/*
 * Gathers static helpers that turn stored place rows into addresses, build success and setup-error
 * sheets, pick theme colors and a rounded card background, and keep parcelable state in a nested
 * "map_state" bundle. Most helpers stand alone. The shared pieces are the lazily cached corner
 * radius, the nested bundle that copyMapOptions reaches through getParcelableState and
 * putParcelableState, and toPlaceList, which filters rows before handing each one to readPlace.
 * The rest are argument checks and integer math that throw with readable messages, plus bridges to
 * reactive observers and to the current thread's uncaught-exception handler.
 */
package app.maps.util

import actions.ActionProvider
import app.checkout.flow.OrderRequest
import text.MessageFormatter
import app.checks.Preconditions
import app.delivery.DeliveryRecord
import app.di2.AddressFormatter
import app.dispatch7.MarkerPoint
import app.disposal.NoOpDisposable
import app.rx.exceptions.ErrorWrapper
import app.failure.CombinedException
import app.failure.ErrorNotHandledException
import exceptions.MissingBackpressureException as PassThroughException
import app.errors.WrappedException
import app.functional.ValueMapper
import app.functional.ValueSupplier
import app.icons.IconResourceMapper
import app.localization.MessageSource
import app.log.MultiSupplier
import app.messages.Address
import app.messages.GeoPoint
import app.messages.NearbyRecord
import app.messages.VerificationStatus
import app.model.ModelValue
import app.pairs.LabeledValue
import app.placedata.PlaceEntry
import app.placedata.PlaceRecord
import app.places.PlaceBuffer
import app.proto.PendingAction
import app.proto.PendingActionBuilder
import app.proto.SimpleState
import app.proto.SimpleStateBuilder
import app.ride.ui.SetupErrorType
import app.ride2.RideSession
import app.rx.CompletableObserver
import app.rx.Single
import app.rx.ClientContext as Scheduler
import app.serialization.ResultUtils
import app.strings.PlaceStrings
import preconditions.NullChecks
import enums.DataTypeMapper
import app.util4.GeoUtils
import app.util4.StringUtils
import app.values.ResolvedValue
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.math.RoundingMode
import java.util.Arrays
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.Callable
import java.util.function.Supplier
import locale.MoneyFormatter
import locale.NumberFormatter
import locale.plural.PluralRules
import ui.colors.ThemeResources
import ui.event.ScreenEvent
import view.helpers.ViewUtils
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import avas.ride.taxi.maldives.passenger.R

/**
 * Subclasses supply only the three abstract controls; every helper lives in the companion object,
 * so callers reach it without an instance.
 */
abstract class MapUtils : ActionProvider {

    abstract fun setRotateEnabled(enabled: Boolean)
    abstract fun onPointMoved(markerPoint: MarkerPoint, x: Float, y: Float)
    abstract fun setCompassEnabled(enabled: Boolean)

    companion object {

        // Cache shared by every createBackground call; it stays null until the first call reads
        // the dimension, and later calls reuse that value for any context.
        var cornerRadius: Float? = null

      // Calls the callable and returns its result as a Scheduler. A null result fails the null
      // check, and that failure, any exception from the callable and a failed cast are all caught
      // and passed to ErrorWrapper.wrap, whose result is thrown.
      fun callToScheduler(callable: Callable<*>): Scheduler {
            try {
                val result = callable.call()
                NullChecks.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as Scheduler
            } catch (error: Throwable) {
                throw ErrorWrapper.wrap(error)
            }
        }

       @JvmStatic
       fun createListenerHolder(listener: Any?, holderKey: String): l {
            Preconditions.checkNotNull(listener, "Listener must not be null")
            Preconditions.checkNotEmpty(holderKey, "Listener type must not be empty")
            return l(listener, holderKey)
        }

      // Integer division rounded toward positive infinity, because the mode is fixed to CEILING.
      // For 7 / 2 the quotient is 3 with remainder 1, the sign is +1, and the result is 4. For -7
      // / 2 the quotient is -3 with remainder -1, the sign is -1, and -3 is returned unchanged.
      fun divideCeiling(numerator: Int, denominator: Int): Int {
            val mode = RoundingMode.CEILING
            if (denominator == 0) {
                throw ArithmeticException("/ by zero")
            }
            val quotient = numerator / denominator
            // Exact divisions leave a remainder of 0 and return before any rounding step.
            val remainder = numerator - denominator * quotient
            if (remainder == 0) {
                return quotient
            }
            // Gives +1 when the operands share a sign and -1 when they differ, because the top bit
            // of the xor shifted right by 31 is 0 or -1. This value is the direction added to the
            // truncated quotient.
            val signDirection = 1 or (numerator xor denominator shr 31)
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    return quotient
                }
                RoundingMode.DOWN -> return quotient
                RoundingMode.FLOOR -> if (signDirection >= 0) return quotient
                RoundingMode.UP -> {}
                // A negative true quotient already truncates toward zero, which is its ceiling, so
                // only positive quotients fall through and get the +1.
                RoundingMode.CEILING -> if (signDirection <= 0) return quotient
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    val comparison = absRemainder - (Math.abs(denominator) - absRemainder)
                    // Ties are not rounded away from zero here
                    if (comparison <= 0) {
                        return quotient
                    }
                }
                else -> throw AssertionError()
            }
            return quotient + signDirection
        }

       @Throws(Throwable::class)
       fun resolveColorIndex(ctx: Context, index: Int): Int {
            val resources = ThemeResources.factory.forContext(ctx)
            if (1 <= index && index < 6) {
                return resources.positivePalette().colorAt(index)
            }
            if (-5 <= index && index < 0) {
                return resources.negativePalette().colorAt(-index)
            }
            if (index == 6) {
                return resources.positiveAccent()
            }
            if (index == -6) {
                return resources.negativeAccent()
            }
            // Only -109 through -101 get past this check, so the extended palette is never indexed
            // below 1 or above 9.
            if (-109 > index || index >= -100) {
                throw Throwable(M_2.k(index, "Unknown color index: "))
            }
            return resources.extendedPalette.colorAt(Math.abs(index) - 100)
        }

        fun buildSuccessMessage(
            delivery: DeliveryRecord,
            messages: MessageSource,
            strings: PlaceStrings,
            moneyFormatter: MoneyFormatter,
            numberFormatter: NumberFormatter,
            pluralRules: PluralRules,
            iconMapper: IconResourceMapper,
            clearAction: Supplier<*>,
            currentTime: Long
        ): PendingAction {
            // Builds the body from the formatted price, the sequence number and the label. The
            // plural form follows the sequence, or falls back to "other" when there is none, in
            // which case the quantity text is empty.
            val priceText = ViewUtils.formatAmount(moneyFormatter, numberFormatter, delivery.origin, delivery.price)
            val quantityText = delivery.sequence?.toString() ?: ""
            val label = delivery.label
            val pluralCategory = if (delivery.sequence != null) pluralRules.category(delivery.sequence!!.toLong()) else "other"
            val messageBuilder = StringBuilder(messages.successText(priceText, quantityText, label, pluralCategory))
            val remainingDays = ViewUtils.daysRemaining(delivery, currentTime)
            // The remaining-days sentence is added after a blank line only for a positive count;
            // null, zero and negative counts leave the message as it was.
            if (remainingDays != null && remainingDays > 0) {
                messageBuilder.append("\r\n\r\n")
                messageBuilder.append(messages.remainingDaysText(remainingDays.toString(), pluralRules.category(remainingDays)))
            }
            // The builder takes the clear action and its button label; header, title text and the
            // "IC_SUCCESS" icon are set on it before build.
            val action = PendingActionBuilder(clearAction, strings.successActionLabel())
            action.header = messages.successTitle()
            action.title = messageBuilder.toString()
            action.session = iconMapper.resolveIcon("IC_SUCCESS")
            return action.build()
        }

       fun getTypeTitle(type: ModelValue, strings: PlaceStrings, data: ResolvedValue): String? {
            // The title is picked by the ordinal that DataTypeMapper returns. Ordinal 6 throws
            // NullPointerException instead of returning a title, 9 and 11 share the title from the
            // resolved data, and unknown ordinals return null.
            return when (DataTypeMapper.ordinalOf(type.value)) {
                0 -> strings.firstKindTitle()
                1 -> strings.secondKindTitle()
                2 -> strings.thirdKindTitle()
                3 -> strings.fourthKindTitle()
                4 -> strings.fifthKindTitle()
                5 -> strings.sixthKindTitle()
                6 -> throw NullPointerException()
                7 -> strings.eighthKindTitle()
                8 -> strings.ninthKindTitle()
                9, 11 -> data.title()
                10 -> data.alternateTitle()
                12 -> strings.thirteenthKindTitle()
                13 -> strings.fourteenthKindTitle()
                else -> null
            }
        }

        fun getTypeSubtitle(type: ModelValue, strings: PlaceStrings, data: ResolvedValue): String? {
            // Ordinals 6, 7 and 8 share one subtitle, and 0, 2, 3 and 12 share the default one.
            // Ordinals 4, 5, 13 and any unknown value give null.
            return when (DataTypeMapper.ordinalOf(type.value)) {
                0, 2, 3, 12 -> strings.defaultKindSubtitle()
                1 -> strings.secondKindSubtitle()
                6 -> strings.seventhKindSubtitle()
                7, 8 -> strings.seventhKindSubtitle()
                9, 11 -> data.subtitle()
                10 -> data.alternateSubtitle()
                else -> null
            }
        }

        fun buildActionSheetItem(
            ride: RideSession,
            error: SetupErrorType,
            extraMatchEvent: LabeledValue<*, *>,
            emergencyStatus: ScreenEvent?
        ): SimpleState {
            // The builder is filled in order: title, subtitle, primary action, then an optional
            // secondary action.
            val stateBuilder = SimpleStateBuilder(0)
            val kind = error.kind
            val titleMessages = ride.messagesFor(null)
            // Kinds with no message here show their enum name as the title, so a new kind still
            // shows some text.
            stateBuilder.title = when (kind.ordinal) {
                0, 1, 2, 7 -> titleMessages.setupErrorTitle()
                8 -> titleMessages.liquidityErrorTitle()
                12 -> titleMessages.setupErrorTitle()
                else -> kind.toString()
            }
            val subtitleKind = error.kind
            val contactType = error.contactType
            val contactValue = error.contactValue
            val amount = error.amount
            val subtitleMessages = ride.messagesFor(null)
            stateBuilder.subtitle = when (subtitleKind.ordinal) {
                0 -> {
                    // Reads the contact for its type. When it has no text, a fixed missing-contact
                    // message is shown instead, so the subtitle is never blank for this kind.
                    val contact = AddressFormatter.extractValueByType(contactType, contactValue, ride.strings())
                    if (!StringUtils.hasText(contact)) subtitleMessages.missingContactText() else contact
                }
                1 -> subtitleMessages.contactInvitedText()
                2 -> {
                    // A non-null amount must be a Double for the cast to succeed; a null amount
                    // picks the wording without a figure.
                    val debtMsg = if (amount != null) subtitleMessages.debtText(ride.formatter().format(amount as Double)) else subtitleMessages.debtTextWithoutAmount()
                    debtMsg
                }
                7 -> subtitleMessages.rehostText()
                8 -> subtitleMessages.liquidityErrorText()
                12 -> {
                    val pairedContact = AddressFormatter.extractValueByType(contactType, contactValue, ride.strings())
                    if (!StringUtils.hasText(pairedContact)) subtitleMessages.missingPairedContactText() else pairedContact
                }
                else -> subtitleKind.toString()
            }
            // The primary label depends on whether an emergency event exists, and the secondary
            // button is added only in that case, so the sheet shows one or two buttons.
            stateBuilder.setPrimaryAction(MultiSupplier(extraMatchEvent, 1), if (emergencyStatus == null) ride.strings().singleButtonLabel() else ride.strings().pairedButtonLabel())
            if (emergencyStatus != null) {
                stateBuilder.setSecondaryAction(MultiSupplier(emergencyStatus, 1), ride.messagesFor(null).secondaryButtonLabel())
            }
            return stateBuilder.build()
        }

       // Walks the buffer in order and keeps only rows that have a position. Each kept row becomes
       // a record keyed by the place id qualified with "google". Every buffer element must be a
       // PlaceEntry, or the cast throws.
       fun toPlaceList(places: PlaceBuffer): LinkedList<NearbyRecord> {
            val resultList = LinkedList<NearbyRecord>()
            val iterator = places.iterator()
            while (iterator.hasNext()) {
                val comparison = iterator.next() as PlaceEntry
                val mapId = comparison.dataHolder
                val place = comparison.row
                val placeMeta = PlaceRecord(mapId, place)
                // Rows without a position cannot become an address and are skipped.
                if (!placeMeta.dataHolder.c.containsKey("place_lat_lng") || placeMeta.isNull("place_lat_lng")) {
                    continue
                }
                val mapMarkerMeta = StringUtils.qualify("google", placeMeta.placeId)
                val address = MapUtils.readPlace(placeMeta)
                val nearbyRecord = NearbyRecord()
                nearbyRecord.place = address
                nearbyRecord.key = mapMarkerMeta
                resultList.add(nearbyRecord)
            }
            return resultList
        }

       // Reads a place row into an Address. The position blob is required, the name and the
       // combined full address are optional, and the viewport blob becomes bounds when it is
       // present. A row without a position ends in a NullPointerException from the !! below.
       fun readPlace(placeData: PlaceRecord): Address {
            val latLngCreator = LatLng.CREATOR
            val latLngHolder = placeData.dataHolder
            val latLngBlob: ByteArray? = if (latLngHolder.c.containsKey("place_lat_lng") && !placeData.isNull("place_lat_lng")) {
                val row = placeData.row
                val windowIndex = placeData.windowIndex
                latLngHolder.T(row, "place_lat_lng")
                latLngHolder.d[windowIndex].getBlob(row, latLngHolder.c.getInt("place_lat_lng"))
            } else {
                null
            }
            val placeLatLng = if (latLngBlob == null) null else ResultUtils.deserialize(latLngBlob, latLngCreator)
            // The throw happens here, at the non-null assertion, when no blob was read.
            val address = Address(GeoPoint(placeLatLng!!.a, placeLatLng.b))
            val placeName = placeData.getString("place_name", "")
            address.name = placeName?.toString()
            val placeAddress = placeData.getString("place_address", "")
            // The full address joins the address text with the name only when both strings were
            // returned.
            if (placeAddress != null && placeName != null) {
                address.fullAddress = StringUtils.combine(placeAddress.toString(), placeName.toString())
            }
            val boundsCreator = LatLngBounds.CREATOR
            val boundsHolder = placeData.dataHolder
            val boundsBlob: ByteArray? = if (boundsHolder.c.containsKey("place_viewport") && !placeData.isNull("place_viewport")) {
                val row = placeData.row
                val windowIndex = placeData.windowIndex
                boundsHolder.T(row, "place_viewport")
                boundsHolder.d[windowIndex].getBlob(row, boundsHolder.c.getInt("place_viewport"))
            } else {
                null
            }
            // A missing or null viewport column leaves the viewport null rather than failing.
            val viewportBounds = if (boundsBlob == null) null else ResultUtils.deserialize(boundsBlob, boundsCreator)
            address.viewport = if (viewportBounds != null) {
                // GeoUtils.boundsOf receives the two stored corners, the b corner first and then
                // the a corner.
                GeoUtils.boundsOf(
                    Arrays.asList(
                        GeoPoint(viewportBounds.b.a, viewportBounds.b.b),
                        GeoPoint(viewportBounds.a.a, viewportBounds.a.b)
                    )
                )
            } else {
                null
            }
            return address
        }

       // Translates a status ordinal to a type code; for example ordinal 5 gives ModelValue(11)
       // and ordinal 0 gives ModelValue(1). Ordinals not listed yield null.
       fun mapToType(status: VerificationStatus): ModelValue? {
            return when (status.ordinal) {
                0 -> ModelValue(1)
                3 -> ModelValue(3)
                5 -> ModelValue(11)
                7 -> ModelValue(2)
                8 -> ModelValue(6)
                10 -> ModelValue(4)
                11 -> ModelValue(5)
                12 -> ModelValue(13)
                else -> null
            }
        }

       fun simpleClassName(obj: Any): OrderRequest {
            // Anonymous classes have an empty simple name, so the request then carries an empty
            // string.
            return OrderRequest(obj.javaClass.simpleName)
        }

       @JvmStatic
       fun tryCompleteFromSupplier(source: Any?, observerFactory: ValueMapper<Any?, *>, downstream: CompletableObserver): Boolean {
            // Sources that supply their value directly are completed without a real subscription
            if (source is ValueSupplier) {
                var resultObservable: Single<*>? = null
                var error: Throwable? = null
                try {
                    // A null supplied value skips the mapper and leads to plain completion below.
                    val suppliedValue = source.get()
                    if (suppliedValue != null) {
                        resultObservable = try {
                            // A mapper that throws or returns null records an error instead of a
                            // source.
                            val mappedObservable = observerFactory.apply(suppliedValue) as Single<*>?
                            Objects.requireNonNull(mappedObservable, "The mapper returned a null CompletableSource")
                            mappedObservable
                        } catch (e: Throwable) {
                            error = e
                            null
                        }
                    }
                } catch (e: Throwable) {
                    error = e
                }
                // onSubscribe with a no-op disposable is always sent before onError or onComplete,
                // because observers expect a subscription before any terminal event.
                if (error != null) {
                    android.support.v4.media.session.a_2.t(error)
                    downstream.onSubscribe(NoOpDisposable.INSTANCE)
                    downstream.onError(error)
                } else if (resultObservable == null) {
                    downstream.onSubscribe(NoOpDisposable.INSTANCE)
                    downstream.onComplete()
                } else {
                    // A mapped source takes over the downstream, and its own events reach the
                    // observer.
                    resultObservable.subscribe(downstream)
                }
                return true
            }
            return false
        }

        /** tryCompleteFromSupplier for a completion observer (ObservableMapSource's downstream). */
        @JvmStatic
        fun tryCompleteFromSupplier(source: Any?, observerFactory: ValueMapper<Any?, *>, downstream: app.rx.CompletionObserver): Boolean =
            tryCompleteFromSupplier(source, observerFactory, CompletableObserver.of(downstream))

        fun createBackground(ctx: Context): GradientDrawable {
            val background = GradientDrawable()
            // The corner radii below round the rectangle.
            background.setShape(GradientDrawable.RECTANGLE)
            // Night mode uses a different palette entry
            if (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                background.setColor(ThemeResources.factory.forContext(ctx).extendedPalette.colorAt(3))
            } else {
                background.setColor(ThemeResources.factory.forContext(ctx).negativePalette().colorAt(2))
            }
            // GradientDrawable takes eight values, an x and y radius for each of the four corners;
            // all of them get the same cached radius.
            val radii = FloatArray(8)
            for (i in 0..7) {
                if (cornerRadius == null) {
                    cornerRadius = ctx.resources.getDimension(R.dimen.corner_radius_card)
                }
                radii[i] = cornerRadius!!
            }
            background.setCornerRadii(radii)
            return background
        }

        // Reads a parcelable from the nested "map_state" bundle and returns null when that bundle
        // is absent. The class loader is set on both bundles so app-defined Parcelable classes can
        // be unmarshalled.
        fun getParcelableState(bundle: Bundle, key: String): Parcelable? {
            val classLoader = MapUtils::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle.setClassLoader(classLoader)
            val mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                return null
            }
            mapState.setClassLoader(classLoader)
            return mapState.getParcelable(key)
        }

        // Creates "map_state" when it is missing and always puts it back under the same key, so a
        // newly made nested bundle is stored in the outer one.
        fun putParcelableState(bundle: Bundle, key: String, value: Parcelable) {
            val classLoader = MapUtils::class.java.classLoader
            Preconditions.checkNotNull(classLoader)
            bundle.setClassLoader(classLoader)
            var mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                mapState = Bundle()
            }
            mapState.setClassLoader(classLoader)
            mapState.putParcelable(key, value)
            bundle.putBundle("map_state", mapState)
        }

        fun copyMapOptions(source: Bundle?, target: Bundle?) {
            // Either bundle being null makes the whole copy a no-op.
            if (source == null || target == null) return

            // Copy MapOptions
            getParcelableState(source, "MapOptions")?.let {
                putParcelableState(target, "MapOptions", it)
            }

            // Copy StreetViewPanoramaOptions
            getParcelableState(source, "StreetViewPanoramaOptions")?.let {
                putParcelableState(target, "StreetViewPanoramaOptions", it)
            }

            // Copy camera state
            getParcelableState(source, "camera")?.let {
                putParcelableState(target, "camera", it)
            }

            // Copy top-level position
            if (source.containsKey("position")) {
                target.putString("position", source.getString("position"))
            }

            // Copy low-bit ambient flag
            if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                target.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
                )
            }
        }

        // A null throwable becomes a NullPointerException with a fixed message. The listed
        // exception types pass through unchanged and anything else is wrapped. The result is
        // printed and then handed to the current thread's uncaught-exception handler.
        fun reportError(throwable: Throwable?) {
            val exception: Throwable = when {
                throwable == null -> NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
                throwable is ErrorNotHandledException ||
                        throwable is PassThroughException ||
                        throwable is IllegalStateException ||
                        throwable is NullPointerException ||
                        throwable is IllegalArgumentException ||
                        throwable is CombinedException -> throwable
                else -> WrappedException(throwable)
            }

            exception.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, exception)
        }

        // The exact base-2 logarithm of a power of two, because the mode is fixed to UNNECESSARY.
        // For 8 there are 28 leading zeros, so the result is 31 - 28 = 3. An input of 6 throws
        // ArithmeticException, and zero or negative input throws IllegalArgumentException first.
        fun log2Ceiling(value: Int): Int {
            val roundingMode = RoundingMode.UNNECESSARY
            if (value <= 0) {
                throw IllegalArgumentException(MessageFormatter.surround(value, "x (", ") must be > 0"))
            }
            return when (roundingMode) {
                RoundingMode.UNNECESSARY -> {
                    // A value minus one has no bits in common with the value only for powers of
                    // two.
                    if (value > 0 && (value and value - 1) == 0) {
                        31 - Integer.numberOfLeadingZeros(value)
                    } else {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                    31 - Integer.numberOfLeadingZeros(value)
                }
                RoundingMode.UP, RoundingMode.CEILING -> {
                    32 - Integer.numberOfLeadingZeros(value - 1)
                }
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val leadingZeros = Integer.numberOfLeadingZeros(value)
                    31 - leadingZeros + ((-1257966797 ushr leadingZeros) - value).inv().inv().ushr(31)
                }
            }
        }

        // Accepts 0 <= start <= end <= size. The message reports the first problem in this order:
        // a bad start, then a bad end, then end before start. For start 2, end 1 and size 5, the
        // third message names 1 and 2.
        fun checkStartEnd(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start !in 0..size) outOfBoundsMessage(start, size, "start index")
                    else if (end !in 0..size) outOfBoundsMessage(end, size, "end index")
                    else ViewUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start)
                )
            }
        }

        // A negative index is reported before the size is checked. A negative size throws
        // IllegalArgumentException instead of returning a message.
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return ViewUtils.formatMessage("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return ViewUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

          // Accepts 0 <= index < size. For index 5 and size 5, the message says the index must be
          // less than the size. A negative size with a non-negative index throws
          // IllegalArgumentException while the message is being built.
          fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    if (index < 0) ViewUtils.formatMessage("%s (%s) must not be negative", "index", index)
                    else if (size < 0) throw IllegalArgumentException("negative size: $size")
                    else ViewUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
                )
            }
        }
    }
}
