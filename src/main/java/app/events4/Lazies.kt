/*
 * Gathers static helpers in a companion object; subclasses supply only process, from ConfigBundle
 * to Single2. Most helpers write tagged fields into a Parcel. Each field opens with an int holding
 * the offset in its low 16 bits. Its high 16 bits hold either a fixed size or 0xffff, and 0xffff
 * is followed by a length int that finishHeader fills in after the payload, so beginHeader and
 * finishHeader are paired around the payload. Writers given a null value write nothing. Others
 * cover thread pools, capped counters, view and theme lookups, a location prompt state, hex
 * decoding, set partitioning and undispatched coroutine starts.
 */
package app.events4




import kotlin.LazyThreadSafetyMode
import avas.ride.taxi.maldives.passenger.R
import actions.ActionProvider
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.descendants
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.internal.measurement.P1
import common.DaemonThreadFactory
import app.flow.FlowUtils
import app.config2.ConfigBundle
import app.coroutines.CoroutineState
import app.util4.GeoUtils
import app.icons.IconResourceMapper
import jobs.CoroutineResults
import jobs.ThrowableResult
import app.location.LocationDialogAction
import app.location.LocationDialogResult
import app.location.LocationPromptStep
import app.location.LocationRequestConfig
import app.api2.PrimaryCustomerOrderDetails
import outcomes.ActionOutcome
import app.util2.ThemeConfigPair
import app.core3.PermissionType
import app.rx.Single2
import app.errors2.KSerializer
import app.proto.ActionState
import app.proto.SimpleStateBuilder
import app.strings.PlaceStrings
import viewtags.ViewTagHolder
import wrappers.NonEmptyFlow
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.function.Function
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class Lazies : ActionProvider {
    abstract fun process(value: ConfigBundle): Single2<*>

    companion object {
        @JvmStatic
        fun writeParcelable(
            out: Parcel,
            offset: Int,
            parcelable: Parcelable?,
            flags: Int
        ) {
            // A null value writes nothing, not even a header, so the field is simply absent from
            // the parcel.
            if (parcelable == null) return
            val size = beginHeader(out, offset)
            parcelable.writeToParcel(out, flags)
            finishHeader(out, size)
        }

        @JvmStatic
        fun writeString(
            out: Parcel,
            offset: Int,
            value: String?,
        ) {
            if (value == null) return
            val size = beginHeader(out, offset)
            out.writeString(value)
            finishHeader(out, size)
        }

        @JvmStatic
        fun writeStringArray(
            out: Parcel,
            offset: Int,
            value: Array<String?>?,
        ) {
            if (value == null) return
            val size = beginHeader(out, offset)
            out.writeStringArray(value)
            finishHeader(out, size)
        }

        @JvmStatic
        fun writeStringList(
            out: Parcel,
            offset: Int,
            value: MutableList<String?>?,
        ) {
            if (value == null) return
            val size = beginHeader(out, offset)
            out.writeStringList(value)
            finishHeader(out, size)
        }

        @JvmStatic
        fun writeParcelableArray(
            out: Parcel,
            offset: Int,
            value: Array<out Parcelable?>?,
            parcelableFlags: Int,
        ) {
            if (value == null) return
            val header = beginHeader(out, offset)
            val length = value.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = value[i]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    // Each non-null element gets a prefix int, written as 1 and then overwritten
                    // with the element's byte length; a null element is a lone 0. For example, a
                    // 12-byte payload leaves 12 in that slot.
                    val lengthPos = out.dataPosition()
                    out.writeInt(1)
                    val start = out.dataPosition()
                    parcelable.writeToParcel(out, parcelableFlags)
                    val end = out.dataPosition()
                    out.setDataPosition(lengthPos)
                    out.writeInt(end - start)
                    out.setDataPosition(end)
                }
                ++i
            }
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeParcelableList(
            out: Parcel,
            offset: Int,
            value: MutableList<Parcelable?>?,
        ) {
            if (value == null) return
            val header = beginHeader(out, offset)
            val size = value.size
            out.writeInt(size)
            for (pos in 0..<size) {
                val parcelable = value[pos]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    val lengthPos = out.dataPosition()
                    out.writeInt(1)
                    val start = out.dataPosition()
                    // Unlike writeParcelableArray, elements here are always written with flags 0.
                    parcelable.writeToParcel(out, 0)
                    val end = out.dataPosition()
                    out.setDataPosition(lengthPos)
                    out.writeInt(end - start)
                    out.setDataPosition(end)
                }
            }
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeSimpleHeader(out: Parcel, offset: Int, size: Int) {
            // The offset fills the low 16 bits and the size the high 16: offset 3 with size 4
            // gives 0x00040003. An offset above 0xffff would spill into the size half.
            out.writeInt(offset or (size shl 16))
        }

        // Writes a field header with a length placeholder and returns where the payload starts
        @JvmStatic
        fun beginHeader(out: Parcel, offset: Int): Int {
            // The high half is 0xffff in place of a size, followed by a zero length slot; the
            // payload begins right after that slot.
            out.writeInt(offset or 0xffff0000.toInt())
            out.writeInt(0)
            return out.dataPosition()
        }

        // Fills in the length placeholder written by beginHeader
        @JvmStatic
        fun finishHeader(out: Parcel, offset: Int) {
            val end = out.dataPosition()
            // The offset passed in is the payload start, so the length slot is the int just before
            // it. For example, with a header at 100, the slot sits at 104 and the payload at 108
            // to 120, so 12 is written at 104 and the position returns to 120.
            out.setDataPosition(offset - 4)
            out.writeInt(end - offset)
            out.setDataPosition(end)
        }

        @JvmStatic
        fun createThreadPool(daemon: Boolean): ExecutorService {
            // The thread count is cores minus one, capped at 4 and raised to at least 2: 1 core
            // gives 2, 4 cores give 3 and 8 cores give 4.
            return Executors.newFixedThreadPool(
                2.coerceAtLeast((Runtime.getRuntime().availableProcessors() - 1).coerceAtMost(4)),
                DaemonThreadFactory(daemon)
            )
        }

        // Adds addend and returns the value seen before the add, retrying the compare-and-set
        // whenever another thread changed the value in between. Once the value reaches
        // Long.MAX_VALUE it stays there and MAX_VALUE is returned. For example, 5 with addend 3
        // stores 8 and returns 5.
        @JvmStatic
        fun getAndAddCapped(
            atomicLong: AtomicLong,
            addend: Long,
        ): Long {
            var inc: Long
            do {
                inc = atomicLong.get()
                if (inc == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
            } while (!atomicLong.compareAndSet(inc, addCapped(inc, addend)))
            return inc
        }

        @JvmStatic
        fun addCapped(x: Long, y: Long): Long {
            // A sum that wraps past Long.MAX_VALUE turns negative and is clamped: Long.MAX_VALUE -
            // 1 plus 5 returns Long.MAX_VALUE.
            val newValue = x + y
            if (newValue < 0L) {
                return Long.MAX_VALUE
            }
            return newValue
        }

        @JvmStatic
        fun getViewBounds(view: View): android.graphics.Rect {
            // left, top, right and bottom are relative to the view's parent, so this is the
            // rectangle in parent coordinates, not on screen.
            return android.graphics.Rect(view.left, view.top, view.right, view.bottom)
        }

        @JvmStatic
        fun ensureViewTags(view: View) {
            // This is a lazy sequence of the view followed by every descendant when the view is a
            // ViewGroup, so views after a throwing one are never visited.
            val views = sequence<View> {
                yield(view)
                if (view is ViewGroup) yieldAll(view.descendants)
            }
            for (v in views) {
                var tagHolder = v.getTag(R.id.tag_view_holder) as ViewTagHolder?
                if (tagHolder == null) {
                    // A missing holder is created and stored before its listeners are checked, so
                    // every visited view ends with a holder.
                    tagHolder = ViewTagHolder()
                    v.setTag(R.id.tag_view_holder, tagHolder)
                }
                val listeners = tagHolder.listeners
                val lastIndex = listeners.lastIndex
                if (-1 < lastIndex) {
                    // No stored element can be cast to the listener type, so the first one reached fails
                    listeners[lastIndex]!!.javaClass
                    throw ClassCastException()
                }
            }
        }

        @JvmStatic
        fun requestLocationPermission(
            config: LocationRequestConfig,
            resultCallback: Function<LocationDialogResult, *>,
            strings: PlaceStrings,
            iconResMapper: IconResourceMapper
        ): ActionState {
            val allowedActions = config.allowedItems
            val disabledActions: Set<LocationDialogAction> = config.blockedItems as Set<LocationDialogAction>
            // When the permission info step is allowed, the callback runs at once with
            // REQUEST_PERMISSION. Its result, cast to ActionOutcome, becomes the state, and the
            // dialog builder below is skipped.
            if (allowedActions.contains(LocationPromptStep.LOCATION_PERMISSION_INFO)) {
                val permissionResult = resultCallback.apply(
                    LocationDialogResult(LocationDialogAction.REQUEST_PERMISSION, config)
                ) as ActionOutcome
                return FlowUtils.buildActionState(ThemeConfigPair(PermissionType.LOCATION, permissionResult), iconResMapper, strings)
            }
            // Otherwise a dialog state is built whose buttons call resultCallback only when
            // tapped, each with its own action and the same config.
            val builder: SimpleStateBuilder =
                SimpleStateBuilder(0)
            builder.title = config.titleRes
            builder.subtitle = config.messageRes
            if (disabledActions.contains(LocationDialogAction.TURN_ON_LOCATION)) {
                builder.setPrimaryAction(
                    Runnable {
                        resultCallback.apply(LocationDialogResult(LocationDialogAction.TURN_ON_LOCATION, config))
                    },
                    strings.getTurnOnLabel()
                )
            }
            if (disabledActions.contains(LocationDialogAction.CANCEL)) {
                builder.setSecondaryAction(
                    Runnable {
                        resultCallback.apply(LocationDialogResult(LocationDialogAction.CANCEL, config))
                    },
                    strings.getCancelLabel()
                )
            }
            return builder.build()
        }

        /** requestLocationPermission, under the name the order screen shows its pickup details dialog by. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun pickupDetailsState(
            config: LocationRequestConfig,
            resultCallback: Function<*, *>,
            strings: PlaceStrings,
            iconResMapper: IconResourceMapper
        ): ActionState = requestLocationPermission(config, resultCallback as Function<LocationDialogResult, *>, strings, iconResMapper)

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray {
            val hexChars = hex.toCharArray()
            val len = hexChars.size
            // Odd lengths are rejected before any byte is produced, since each byte needs two
            // digits.
            if ((len and 1) != 0) {
                throw IllegalArgumentException("Hex string should not have odd length")
            }
            val bytes = ByteArray(hexChars.size shr 1)
            var i = 0
            while (i < len) {
                // Character.digit accepts upper and lower case and returns -1 for anything else;
                // the index passed on is that of the first invalid character in the pair.
                val first = Character.digit(hexChars[i], 16)
                val second = Character.digit(hexChars[i + 1], 16)
                if (!((first != -1) && (second != -1))) {
                    throw IllegalArgumentException(
                        M_2.k(
                            if (first != -1) i + 1 else i,
                            "Hex string contains illegal character at index "
                        )
                    )
                }
                // Evaluation runs left to right as ((first shl 4) or second) and 0xff; for
                // example, digits 4 and f give 64 or 15 = 79, the byte 0x4F.
                bytes[i / 2] = ((first shl 4) or second and 0xff).toByte()
                i += 2
            }
            return bytes
        }

        // Only the two one-sided differences are handed on; the intersection is not part of the result
        @JvmStatic
        fun partitionSets(first: Set<*>?, second: LinkedHashSet<*>?): P1 {
            // For example, first {a, b} and second {b, c} yield firstOnly {a} and secondOnly {c}.
            // Both null leaves all sets empty, and one null puts all of the other's elements on
            // its side. LinkedHashSet keeps iteration order.
            val intersection = LinkedHashSet<Any?>()
            val firstOnly = LinkedHashSet<Any?>()
            val secondOnly = LinkedHashSet<Any?>()
            if (first != null || second != null) {
                if (first == null) {
                    secondOnly.addAll(second!!)
                } else if (second == null) {
                    firstOnly.addAll(first)
                } else {
                    val it: Iterator<*> = first.iterator()
                    while (it.hasNext()) {
                        val entry = it.next()
                        if (second.contains(entry)) {
                            intersection.add(entry)
                        } else {
                            firstOnly.add(entry)
                        }
                    }
                    val it2: Iterator<*> = second.iterator()
                    while (it2.hasNext()) {
                        val entry2 = it2.next()
                        if (!first.contains(entry2)) {
                            secondOnly.add(entry2)
                        }
                    }
                }
            }
            // secondOnly is passed before firstOnly.
            return P1(1, secondOnly, firstOnly)
        }

        @JvmStatic
        fun getFloatResource(ctx: Context, resId: Int): Float {
            val value = TypedValue()
            // The final true resolves references, so a resource that points at another float
            // resource still yields a float.
            ctx.resources.getValue(resId, value, true)
            // A dimension, fraction or integer resource is rejected rather than converted.
            if (value.type != TypedValue.TYPE_FLOAT) {
                throw Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(
                    resId
                ) + " type #0x" + Integer.toHexString(value.type) + " is not valid")
            }
            return value.float
        }

        @JvmStatic
        fun wrapIfNeeded(serializer: KSerializer<*>): KSerializer<*> {
            // A serializer whose descriptor is nullable is returned as is; any other is wrapped in
            // NonEmptyFlow.
            if (serializer.descriptor().isNullable) {
                return serializer
            } else {
                return NonEmptyFlow(serializer)
            }
        }

        @JvmStatic
        fun replaceSubstring(
            input: String?,
            canReplace: String?,
            toReplace: String
        ): String? {
            // Null input gives null, and a null replacement returns the input unchanged. For
            // example, input "a-b" with canReplace "+" and toReplace "-" gives "a+b"; note that
            // the replacement comes second and the target third.
            if (input == null) return null
            return if (canReplace != null && input.contains(toReplace)) input.replace(toReplace, canReplace) else input
        }

        @JvmStatic
        fun isEquivalent(left: PrimaryCustomerOrderDetails, right: PrimaryCustomerOrderDetails): Boolean {
            val leftWaypoints = left.waypoints
            val rightWaypoints = right.waypoints
            // Differing waypoint counts fail at once; after that both lists have the same size, so
            // the index checks inside the loop always pass.
            if (leftWaypoints.size != rightWaypoints.size) return false
            for (i in leftWaypoints.indices) {
                // The loop's left and right shadow the parameters. The final line compares the
                // parameters' pickupTime and timezoneOffset, and it is reached only when every
                // waypoint pair matches in order.
                val left = GeoUtils.markerToLatLng(if (leftWaypoints.size > i) leftWaypoints[i] else null)
                val right = GeoUtils.markerToLatLng(if (rightWaypoints.size > i) rightWaypoints[i] else null)
                if (!GeoUtils.sameLatLng(left, right)) {
                    return false
                }
            }
            return left.pickupTime == right.pickupTime && left.timezoneOffset == right.timezoneOffset
        }

        @JvmStatic
        fun resolveThemeAttribute(context: Context, resId: Int): TypedValue? {
            val typedValue = TypedValue()
            // Passing true follows attribute references to the final value; an attribute the theme
            // does not define gives null.
            val resolved = context.theme.resolveAttribute(resId, typedValue, true)
            return if (resolved) typedValue else null
        }

        @JvmStatic
        fun getThemeBoolean(context: Context, attrId: Int, defaultValue: Boolean): Boolean {
            val value = resolveThemeAttribute(context, attrId)
            // An attribute of any other type falls back to defaultValue, the same as an unset
            // one.
            return if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                // Any nonzero data counts as true.
                value.data != 0
            } else defaultValue
        }

        @JvmStatic
        fun requireThemeAttribute(attrId: Int, context: Context, errMsg: String): TypedValue {
            // The attribute is resolved as in resolveThemeAttribute; when it is unset, the message
            // joins errMsg with the attribute's resource name.
            return resolveThemeAttribute(context, attrId) ?: throw IllegalArgumentException(String.format("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errMsg, context.resources.getResourceName(attrId)))
        }

        @JvmStatic
        fun setAnimatedImageResource(imageView: ImageView, resourceId: Int) {
            val context = imageView.context
            // getDrawable may return null, and the is-check then fails, so only an Animatable
            // drawable is started, and only after it is on the view.
            val animatedDrawable = context.getDrawable(resourceId)
            imageView.setImageDrawable(animatedDrawable)
            if (animatedDrawable is Animatable) (animatedDrawable as Animatable).start()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startUndispatched(
            coroutine: CoroutineState,
            receiver: CoroutineState,
            function: suspend CoroutineState.() -> Any?,
        ): Any? {
            // The suspend extension lambda is called as a plain two-argument function, with the
            // receiver first and the coroutine as its continuation, so its body runs on the
            // current thread until it first suspends. A thrown exception is captured as a
            // ThrowableResult instead of propagating.
            val result = try {
                (function as Function2<CoroutineState, CoroutineState, Any?>).invoke(receiver, coroutine)
            } catch (cause: Throwable) {
                ThrowableResult(cause, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // The coroutine's own result handling decides what comes next; NO_RESULT is also
            // reported to the caller as suspended.
            val handled = coroutine.handleResult(result)
            if (handled === CoroutineResults.NO_RESULT) {
                return COROUTINE_SUSPENDED
            }
            // finishCoroutine runs before a captured exception is rethrown or a value unwrapped,
            // so both outcomes pass through it.
            coroutine.finishCoroutine()
            if (handled is ThrowableResult) {
                throw handled.exception
            }
            return CoroutineResults.unwrap(handled)
        }

        @JvmStatic
        fun <T> lazyNone(initializer: () -> T): Lazy<T> {
            // NONE mode adds no locking, so it suits single-thread access; concurrent first reads
            // may run initializer more than once.
            return lazy(LazyThreadSafetyMode.NONE, initializer)
        }

        @JvmStatic
        fun writeBundle(out: Parcel, offset: Int, value: Bundle?) {
            if (value == null) return
            val header = beginHeader(out, offset)
            out.writeBundle(value)
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeByteArray(out: Parcel, offset: Int, value: ByteArray?) {
            if (value == null) return
            val header = beginHeader(out, offset)
            out.writeByteArray(value)
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeFloatObject(out: Parcel, offset: Int, value: Float?) {
            if (value == null) return
            // Fixed-size fields put their byte size in the header itself, so no length slot is
            // patched: 4 here, 8 in writeLongObject.
            writeSimpleHeader(out, offset, 4)
            out.writeFloat(value)
        }

        @JvmStatic
        fun writeBinder(out: Parcel, offset: Int, value: IBinder?) {
            if (value == null) return
            val header = beginHeader(out, offset)
            out.writeStrongBinder(value)
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeIntArray(out: Parcel, offset: Int, value: IntArray?) {
            if (value == null) return
            val header = beginHeader(out, offset)
            out.writeIntArray(value)
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeIntegerList(out: Parcel, offset: Int, value: MutableList<Int?>?) {
            if (value == null) return
            val header = beginHeader(out, offset)
            // The count comes first, then one int per element, all inside the length-patched
            // field.
            val size = value.size
            out.writeInt(size)
            for (pos in 0..<size) {
                // Elements must be non-null; a null one throws NullPointerException after the
                // count and the earlier ints are already written.
                out.writeInt(value[pos]!!)
            }
            finishHeader(out, header)
        }

        @JvmStatic
        fun writeLongObject(out: Parcel, offset: Int, value: Long?) {
            if (value == null) return
            writeSimpleHeader(out, offset, 8)
            out.writeLong(value)
        }
    }
}
