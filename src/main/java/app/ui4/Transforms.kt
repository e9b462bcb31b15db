/*
 * Gathers stateless helpers for a base class of action providers, exposed to Java as static
 * methods through @JvmStatic on the companion. They cover window-inset listeners for views,
 * mapping and lookup of JSON array values, label and amount formatting, parsing motion easing from
 * theme attributes, overflow-aware duration arithmetic and reading a stream fully into one byte
 * array. The helpers share no state. Where one relies on another, readStreamFully uses
 * concatBuffers, resolveFlattened uses resolveAll, mapWith uses mapArray, resolveInterpolator uses
 * isFunction and parseControlPoint, and durationBetween uses saturatedDuration.
 */
package app.ui4

import android.animation.TimeInterpolator
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import actions.ActionProvider
import app.api2.OrderStatus
import app.compat.InsetsCompat
import app.durations.DurationFactory
import locale.MoneyFormatter
import locale.NumberFormatter
import app.functional.BinaryMapper
import app.graphics.PathDataNode
import app.hosts.HostHeaderAction
import requests.RequestHolder
import app.imagepicker.InsetsValues
import app.imagepicker.MarginInsetsListener
import app.imagepicker.PaddingInsetsListener
import json.JsonArray
import app.localization.MessageSource
import app.lookup.ValueResolver
import app.messages.BoundingBox
import app.messages.FeeType
import app.messages.Money
import app.messages.Size2
import app.parsing.UnknownValueException
import app.payment4.DispatchAdapter
import app.request.NetworkRequest
import app.rx.Observable
import app.sqlite.DatabaseHelper
import app.sqlite.DatabaseHolder
import app.strings.FeeTypeStrings
import app.theme.ThemeAttributes
import duration.DurationConverter
import duration.DurationOps
import app.time.TimeUnit2
import app.urls.UrlParser
import app.util4.GeoUtils
import app.vector.PathParser
import app.views.AttachListener
import com.google.firebase.messaging.d_2
import java.io.IOException
import java.util.ArrayDeque
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no instance state; createTransformer is its only overridable member, and everything else
 * lives in the companion.
 */
abstract class Transforms : ActionProvider {
  /** The stream for a source; request steps give their own transform, other kinds (SectionLoader, ValueWrapper) pass the source on as is. */
  open fun createTransformer(source: Any): Observable<*> = Observable.just(source)

  companion object {
    /** The larger, per dimension, of [box]'s size and that of a 70 x 70 box around its center. */
    @JvmStatic
    fun paddedSize(box: BoundingBox): Size2 {
      // The width and the height are each compared on their own, so a box wider than the expanded
      // area keeps its width but can still take the expanded height.
      val expanded = GeoUtils.boundsAround(box.center, 70.0, 70.0)
      return Size2(
        Math.max(expanded.size.width, box.size.width),
        Math.max(expanded.size.height, box.size.height)
      )
    }

    /** A set bit 2 or 8 in [flags] turns off the matching side for the margin listener. */
    @JvmStatic
    fun applyMarginInsets(view: View, flags: Int) {
      // Only bits 2 and 8 are read here, so any other bit has no effect. For example, flags = 10
      // turns off both top and bottom, while flags = 5 changes nothing.
      val applyTop = (flags and 2) == 0
      val applyBottom = (flags and 8) == 0
      // A view whose layout params are not MarginLayoutParams, or are null, starts from zero on
      // every side.
      val leftMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
      val topMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
      val rightMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
      val bottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
      // The margins are captured once, when this method runs, and handed to the listener as its
      // starting values.
      val initial = InsetsValues(leftMargin, topMargin, rightMargin, bottomMargin)
      val listener = MarginInsetsListener(initial, applyTop, applyBottom)
      InsetsCompat.setOnApplyWindowInsetsListener(view, DispatchAdapter(13, listener, view))
      // An attached view gets its insets requested right away, and no attach listener is added. A
      // detached view gets the AttachListener registered below instead.
      if (view.isAttachedToWindow) {
        view.requestApplyInsets()
        return
      }
      view.addOnAttachStateChangeListener(AttachListener(1))
    }

    @JvmStatic
    fun applyPaddingInsets(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
      // The starting values come from the view's padding as it is when this method runs.
      val initial = InsetsValues(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
      // The listener takes the sides in the order right, left, top, bottom, not in this method's
      // parameter order.
      val listener = PaddingInsetsListener(initial, view, right, left, top, bottom)
      InsetsCompat.setOnApplyWindowInsetsListener(view, DispatchAdapter(13, listener, view))
      if (view.isAttachedToWindow) {
        view.requestApplyInsets()
        return
      }
      view.addOnAttachStateChangeListener(AttachListener(1))
    }

    /** Bits 1, 2, 4 and 8 of [flags] turn off left, top, right and bottom respectively. */
    @JvmStatic
    fun applyPaddingInsets(view: View, flags: Int) {
      // Each clear bit enables its side. So flags = 0 pads all four sides, and flags = 5 (bits 1
      // and 4) keeps only top and bottom.
      applyPaddingInsets(
        view,
        (flags and 1) == 0,
        (flags and 2) == 0,
        (flags and 4) == 0,
        (flags and 8) == 0
      )
    }

    @JvmStatic
    fun checkNonNegative(value: Int, name: String) {
      // Zero passes. For example, value = -1 with name "count" fails with "count cannot be
      // negative but was: -1".
      if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
      }
    }

    @JvmStatic
    public fun concatBuffers(bufs: ArrayDeque<ByteArray>, totalLen: Int): ByteArray {
      // An empty queue gives an empty array, whatever totalLen is.
      if (bufs.isEmpty()) {
        return ByteArray(0)
      } else {
        val result = bufs.remove()
        // A first buffer of exactly totalLen bytes is returned itself, not a copy, and the rest of
        // the queue is left in place.
        if (result.size == totalLen) {
          return result
        } else {
          var remainingBytes = totalLen - result.size

          // copyOf keeps the first buffer's bytes and sizes the result to totalLen, so copying
          // resumes at result.size. A first buffer longer than totalLen makes remainingBytes
          // negative, which skips the loop and cuts the copy to totalLen.
          val r = result.copyOf(totalLen)
          var offset = totalLen - remainingBytes

          while (remainingBytes > 0) {
            val buf = bufs.remove()
            // The queue must hold enough bytes, or remove throws. The last buffer may be only
            // partly used: with totalLen 300 and buffers of 128 and 512 bytes, 128 bytes come from
            // the first and 172 from the second.
            val bytesToCopy = min(remainingBytes, buf.size)
            System.arraycopy(buf, 0, r, offset, bytesToCopy)
            remainingBytes -= bytesToCopy
            offset += bytesToCopy
          }

          return r
        }
      }
    }

    /** Looks up every value; an unknown value fails with [UnknownValueException] for [field]. */
    @JvmStatic
    fun resolveAll(list: ArrayList<String>, resolver: ValueResolver, field: String): ArrayList<Any?> {
      val result = ArrayList<Any?>()
      for (value in list) {
        // The first value the resolver returns null for ends the call, so no partial list is
        // returned.
        val resolved = resolver.resolve(value) ?: throw UnknownValueException(field, value)
        result.add(resolved)
      }
      return result
    }

    /** Resolves the strings of [array] to lists and joins those lists into one. */
    @JvmStatic
    fun resolveFlattened(array: JsonArray?, resolver: ValueResolver, field: String): ArrayList<Any?> {
      val values = ArrayList<String>()
      // A null array gives an empty result rather than failing.
      if (array != null) {
        var index = 0
        // Any throw while reading the elements is rethrown as an IllegalArgumentException that
        // wraps the cause.
        try {
          while (index < array.values.size) {
            values.add(array.getString(index))
            index++
          }
        } catch (e: Throwable) {
          throw IllegalArgumentException(e)
        }
      }
      val resolved = resolveAll(values, resolver, field)
      val flattened = ArrayList<Any?>()
      for (item in resolved) {
        // Each resolved value must be a List, or the cast throws. Values resolving to [a, b] and
        // [c] flatten to [a, b, c].
        flattened.addAll(item as List<*>)
      }
      return flattened
    }

    /** Searches the direct children of [view] (not [view] itself) for [id]. */
    @JvmStatic
    fun findInChildren(view: View, id: Int): View? {
      // A view that is not a ViewGroup gives null, even when the view itself carries the id.
      if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
          // findViewById on a child also searches that child's descendants, so a match can lie
          // deeper than one level. Children are tried in index order, and the first hit wins.
          val child = view.getChildAt(index).findViewById<View>(id)
          if (child != null) {
            return child
          }
        }
      }
      return null
    }

    @JvmStatic
    fun feeTypeLabel(type: FeeType, strings: FeeTypeStrings): String {
      // The label is chosen by ordinal position, so reordering FeeType's constants changes the
      // labels. Ordinal 1, and any ordinal above 4, fall back to the constant's name. The
      // ordinal-4 label is built from the ordinal-3 label.
      return when (type.ordinal) {
        0 -> strings.labelForType0()
        2 -> strings.labelForType2()
        3 -> strings.labelForType3()
        4 -> strings.labelForType4(strings.labelForType3())
        else -> type.name
      }
    }

    /** Formats as "amount (note percent)", leaving out the parts that are missing. */
    @JvmStatic
    fun formatAmount(
      money: Money?,
      note: String?,
      percent: Double,
      moneyFormatter: MoneyFormatter,
      numberFormatter: NumberFormatter
    ): String {
      val builder = StringBuilder()
      // With money, note "tip" and percent 15, the result is the formatted money, then " (tip ",
      // then 0.15 as a formatted percent, then ")". Without money, the brackets are dropped. With
      // all three missing, the result is an empty string.
      val hasMoney = money != null
      if (money != null) {
        builder.append(moneyFormatter.format(money))
      }
      // A percent of exactly 0.0 counts as missing, so a zero rate is never shown.
      if (note != null || percent != 0.0) {
        if (hasMoney) {
          builder.append(" (")
        }
        if (note != null) {
          builder.append(note)
        }
        if (percent != 0.0) {
          if (note != null) {
            builder.append(' ')
          }
          // percent is given on a 0 to 100 scale, so 15 is passed to the formatter as 0.15.
          builder.append(numberFormatter.formatPercent(percent / 100.0))
        }
        if (hasMoney) {
          builder.append(')')
        }
      }
      return builder.toString()
    }

    @JvmStatic
    fun parseControlPoint(values: Array<String>, index: Int): Float {
      val point = values[index].toFloat()
      // Both ends are allowed, so 0 and 1 pass and 1.01 fails. Text that is not a number has
      // already thrown in toFloat.
      if (point < 0.0f || point > 1.0f) {
        throw IllegalArgumentException(
          "Motion easing control point value must be between 0 and 1; instead got: $point"
        )
      }
      return point
    }

    @JvmStatic
    fun statusLabel(status: OrderStatus, messages: MessageSource): String {
      // The label is chosen by ordinal position, so OrderStatus's constant order matters. Some
      // ordinals share a label: 1 and 2; 4, 5, 7, 8, 11 and 12; 25 and 27. Any ordinal not listed
      // uses the status's toString().
      return when (status.ordinal) {
        0 -> messages.labelForStatus0()
        1, 2 -> messages.labelForStatus1()
        4, 5, 7, 8, 11, 12 -> messages.labelForStatus4()
        15 -> messages.labelForStatus15()
        18 -> messages.labelForStatus18()
        20 -> messages.labelForStatus20()
        21 -> messages.labelForStatus21()
        24 -> messages.labelForStatus24()
        25, 27 -> messages.labelForStatus25()
        26 -> messages.labelForStatus26()
        28 -> messages.labelForStatus28()
        else -> status.toString()
      }
    }

    /** Reuses the wrapper kept in [refHolder] while it still wraps [sqLiteDatabase]. */
    @JvmStatic
    fun wrapDatabase(refHolder: DatabaseHolder, sqLiteDatabase: SQLiteDatabase): DatabaseHelper {
      val current = refHolder.helper
      // A different database replaces the stored wrapper, so the holder keeps only the wrapper
      // made last.
      if (current != null && current.delegate == sqLiteDatabase) {
        return current
      }
      return DatabaseHelper(sqLiteDatabase).also { refHolder.helper = it }
    }

    /** Infinite duration with the sign of [value]. */
    @JvmStatic
    fun saturatedDuration(value: Long): Long {
      // Only the sign is used, so zero maps to the positive infinity.
      if (value < 0L) {
        return DurationOps.NEG_INFINITE
      }
      return DurationOps.INFINITE
    }

    @JvmStatic
    fun isFunction(value: String, name: String): Boolean {
      // The text is matched without trimming: "path(M0 0)" matches "path", but the same text with
      // a leading space does not.
      return value.startsWith("$name(") && value.endsWith(")")
    }

    @JvmStatic
    fun mapArray(array: JsonArray?, mapper: BinaryMapper<Any?, Any?, Any?>): ArrayList<Any?> {
      val list = ArrayList<Any?>()
      if (array != null) {
        var index = 0
        try {
          while (index < array.values.size) {
            // The mapper receives the whole array and an index, and reads the element itself. Any
            // throw is wrapped in an IllegalArgumentException, and no partial list is returned.
            list.add(mapper.apply(array, index))
            index++
          }
        } catch (e: Throwable) {
          throw IllegalArgumentException(e)
        }
      }
      return list
    }

    /** The same as mapArray: each element of [array] mapped through [mapper]. */
    @JvmStatic
    fun mapWith(array: JsonArray?, mapper: BinaryMapper<Any?, Any?, Any?>): ArrayList<Any?> = mapArray(array, mapper)

    /** Replaces each "%s" with the next argument; leftover arguments are appended in brackets. */
    @JvmStatic
    public fun lenientFormat(template: String?, vararg args: Any?): String {
      var template = template
      @Suppress("UNCHECKED_CAST")
      val args = args as Array<Any?>
      // A null template becomes the text "null".
      template = template?.toString() ?: "null"

      // Arguments are turned into strings in place, in the varargs array. An argument whose
      // toString throws is replaced by a marker holding its class name and identity hash, and a
      // warning is logged instead of failing the call.
      for (i in args.indices) {
        val arg = args[i]
        args[i] =
          if (arg == null) {
            "null"
          } else {
            try {
              arg.toString()
            } catch (e: Exception) {
              val objectToString =
                arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))

              Logger.getLogger("com.google.common.base.Strings")
                .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
              "<$objectToString threw ${e.javaClass.name}>"
            }
          }
      }

      // The starting capacity allows 16 characters per argument on top of the template.
      val builder = StringBuilder(template.length + 16 * args.size)
      var templateStart = 0
      var i = 0
      while (i < args.size) {
        // Each pass fills the next "%s", and the loop stops when arguments or placeholders run
        // out. For example, ("%s + %s", 1) gives "1 + %s", with the second placeholder kept as
        // literal text.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }

        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i++])
        templateStart = placeholderStart + 2
      }

      builder.append(template, templateStart, template.length)

      // Arguments left without a placeholder are appended. For example, ("a%s", 1, 2, 3) gives "a1
      // [2, 3]".
      if (i < args.size) {
        builder.append(" [").append(args[i++])

        while (i < args.size) {
          builder.append(", ").append(args[i++])
        }

        builder.append(']')
      }

      return builder.toString()
    }

    /** Requests to the service's own API hosts get a builder from [holder]; any other URL is used as is. */
    @JvmStatic
    fun requestFor(url: String, holder: RequestHolder?): NetworkRequest? {
      // Only URLs matching this host pattern use the holder's config, and for them a null holder
      // yields null. Every other URL becomes a plain request and needs no holder.
      if (url.matches(".*\\bapi(-\\w+|\\w+)?\\.rides\\.example\\b.*".toRegex())) {
        if (holder == null) {
          return null
        }
        val builder = NetworkRequest.builder(holder.config)
        val parsed = UrlParser.parse(url)
        // A host header action is added only when the parsed URL names an API variant.
        if (parsed.apiVariant != null) {
          builder.addAction(HostHeaderAction(parsed, 0))
        }
        return builder.build()
      }
      return NetworkRequest.of(url)
    }

    /** Integer value of the theme attribute [attr], or [defaultValue] if it is not a decimal integer. */
    @JvmStatic
    fun resolveInt(attr: Int, defaultValue: Int, context: Context): Int {
      // Hexadecimal integers, booleans and a null result all return defaultValue, since only
      // TYPE_INT_DEC is accepted.
      val value = ThemeAttributes.resolve(context, attr)
      // Any other type falls back to the default.
      if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
        return value.data
      }
      return defaultValue
    }

    @JvmStatic
    fun resolveInterpolator(
      context: Context,
      attr: Int,
      defaultInterpolator: TimeInterpolator
    ): TimeInterpolator {
      val value = TypedValue()
      // An attribute missing from the theme returns the default. With resolveRefs set to true,
      // references are followed, and anything that does not end as a string fails.
      if (!context.theme.resolveAttribute(attr, value, true)) {
        return defaultInterpolator
      }
      if (value.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException(
          "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
        )
      }
      val easing = value.string?.toString() ?: "null"
      // A string that is neither cubic-bezier(...) nor path(...) is loaded as an interpolator
      // resource through the value's resourceId.
      if (!isFunction(easing, "cubic-bezier") && !isFunction(easing, "path")) {
        return AnimationUtils.loadInterpolator(context, value.resourceId)
      }
      if (isFunction(easing, "cubic-bezier")) {
        // substring(13, …) drops the 13 characters of "cubic-bezier(" and the closing bracket. So
        // "cubic-bezier(0.2, 0, 0, 1)" splits into four points, and each must then lie in 0..1.
        val points = ",".toPattern().split(easing.substring(13, easing.length - 1))
        if (points.size != 4) {
          throw IllegalArgumentException(
            "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " +
              points.size
          )
        }
        val x1 = parseControlPoint(points, 0)
        val y1 = parseControlPoint(points, 1)
        val x2 = parseControlPoint(points, 2)
        val y2 = parseControlPoint(points, 3)
        return PathInterpolator(x1, y1, x2, y2)
      }
      if (!isFunction(easing, "path")) {
        throw IllegalArgumentException("Invalid motion easing type: $easing")
      }
      // This drops the 5 characters of "path(" and the closing bracket, leaving only the path
      // data.
      val pathData = easing.substring(5, easing.length - 1)
      val path = Path()
      val nodes = PathParser.parse(pathData)
      // A failure while building the Path is rethrown with the path text in its message.
      try {
        PathDataNode.nodesToPath(nodes, path)
      } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
      }
      return PathInterpolator(path)
    }

    /** Duration of [value] - [other] in [unit], avoiding overflow of the subtraction. */
    @JvmStatic
    fun durationBetween(value: Long, other: Long, unit: TimeUnit2): Long {
      // Long subtraction wraps silently on overflow, so the difference is checked before it is
      // used.
      val difference = value - other
      // true when the subtraction overflowed
      if (((difference xor value) and (difference xor other).inv()) < 0L) {
        val millis = TimeUnit2.MILLISECONDS
        // For units ordered before MILLISECONDS, both values are split into whole milliseconds and
        // a remainder in unit. The two parts are converted separately and then added, so neither
        // subtraction wraps.
        if (unit < millis) {
          val factor = DurationConverter.convert(1L, millis, unit)
          val wholeMillis = value / factor - other / factor
          val remainder = value % factor - other % factor
          return DurationOps.plus(
            DurationFactory.toDuration(wholeMillis, millis),
            DurationFactory.toDuration(remainder, unit)
          )
        }
        // For the other units, the wrapped difference has the opposite sign of the true one, so
        // the saturated value is negated. For example, value = Long.MAX_VALUE and other = -1 wrap
        // to a negative difference, giving NEG_INFINITE, which is then negated.
        return DurationOps.negate(saturatedDuration(difference))
      }
      return DurationFactory.toDuration(difference, unit)
    }

    @Throws(IOException::class)
    @JvmStatic
    public fun readStreamFully(inputStream: d_2): ByteArray {

      // Buffers are kept in read order and joined only once, at the end.
      val buffers = ArrayDeque<ByteArray>(20)

      // highestOneBit(0) is 0, so max picks 128 and the first buffer holds 128 bytes.
      var bufSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
      var totalBytes = 0
      while (totalBytes < 2147483639) {
        // The last buffer is trimmed so that the total never passes the cap of 2147483639 bytes.
        val bytesToRead = min(bufSize, 2147483639 - totalBytes)
        val newBuf = ByteArray(bytesToRead)
        buffers.add(newBuf)

        var bytesReadIntoBuf = 0
        while (bytesReadIntoBuf < bytesToRead) {
          // read may return fewer bytes than asked, so this loop keeps filling the same buffer. At
          // end of stream, totalBytes tells concatBuffers how much of the last buffer holds data.
          val bytesRead = inputStream.read(newBuf, bytesReadIntoBuf, bytesToRead - bytesReadIntoBuf)
          if (bytesRead == -1) {
            return concatBuffers(buffers, totalBytes)
          }
          totalBytes += bytesRead
          bytesReadIntoBuf += bytesRead
        }

        // grow the next buffer, clamping the product to the Int range
        val nextCapacity: Long = bufSize.toLong() * if (bufSize < 4096) 4 else 2
        bufSize =
          when {
            nextCapacity > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
            nextCapacity < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
            else -> nextCapacity.toInt()
          }
      }

      // After the cap, one more read checks whether the stream has really ended. Any further byte
      // fails with OutOfMemoryError.
      if (inputStream.read() == -1) {
        return concatBuffers(buffers, 2147483639)
      } else {
        throw OutOfMemoryError("input is too large to fit in a byte array")
      }
    }

    /** Maps a zero-based [index] to the value one above it among 1..6, or 1 if none matches. */
    @JvmStatic
    fun typeFromIndex(index: Int): Int {
      // For example, index 0 gives 1 and index 5 gives 6. A negative index, or one above 5, also
      // gives 1.
      val values = intArrayOf(1, 2, 3, 4, 5, 6)
      for (i in 0 until 6) {
        val value = values[i]
        if (value == 0) {
          throw NullPointerException()
        }
        if (value - 1 == index) {
          return value
        }
      }
      return 1
    }
  }
}
