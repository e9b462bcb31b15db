/*
 * A set of independent static helpers for string formatting, channel creation, directional focus
 * geometry, color math, styled text, theme lookup, amount formatting, click wiring, sticky
 * elevation and task completion. No state is shared between them. The focus methods build on one
 * another: isBetterFocusCandidate uses isInDirectionOverlap and getDirectionalGap to rank two
 * rectangles relative to a source. formatNegatedAmount and setClickAction are thin wrappers that
 * delegate to formatAmount and setClickHandler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package view.helpers

import actions.ActionProvider
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import clicks.ClickListenerAdapter
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import customization.TextCustomization
import customization.TextStyle
import app.delivery.DeliveryRecord
import dispatch.AlternativeStrategy
import dispatch.DefaultStrategy
import dispatch.StickyHost
import errors.ApiExceptionMapper
import app.events4.Lazies
import app.imagepicker.ConsumerDispatcher
import app.imagepicker.TouchAreaExpander
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import locale.MoneyFormatter
import locale.NumberFormatter
import app.maps.util.MapUtils
import app.messages.Money
import base.BaseActivity
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import avas.ride.taxi.maldives.passenger.R

/**
 * Static helpers for focus search, color math, styled text, click handling and task completion.
 */
abstract class ViewUtils : ActionProvider {
  companion object {
    /**
     * Replaces each `%s` in [template] with the next argument; arguments left over are
     * appended in square brackets. Arguments whose toString() fails are described instead.
     */
    @JvmStatic
    fun formatMessage(template: String, vararg args: Any?): String {
      // The argument array is overwritten in place with each argument's string form, so the loops
      // below only ever append strings.
      @Suppress("UNCHECKED_CAST")
      val mutableArgs = args as Array<Any?>
      for (index in mutableArgs.indices) {
        val arg = mutableArgs[index]
        mutableArgs[index] = if (arg == null) {
          "null"
        } else {
          try {
            arg.toString()
          } catch (e: Exception) {
            // The fallback text is the class name plus the identity hash in hex. It is used both
            // in the logged warning and in the placeholder text that is returned.
            val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
            Logger.getLogger("com.google.common.base.Strings").logp(
              Level.WARNING, "com.google.common.base.Strings", "lenientToString",
              "Exception during lenientFormat for $description", e
            )
            "<" + description + " threw " + e.javaClass.name + ">"
          }
        }
      }
      // This is only an initial capacity guess: the template length plus 16 characters per
      // argument. The builder still grows if needed.
      val builder = StringBuilder(template.length + mutableArgs.size * 16)
      var templateStart = 0
      var i = 0
      // The loop stops when either the arguments or the `%s` markers run out. For example, "a %s b
      // %s" with (1, 2, 3) gives "a 1 b 2", leaving 3 for the bracketed tail.
      while (i < mutableArgs.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(mutableArgs[i++])
        templateStart = placeholderStart + 2
      }
      // Copies the rest of the template after the last placeholder that was filled. Any unused
      // `%s` markers stay literally in the output.
      builder.append(template, templateStart, template.length)
      // Leftover arguments are listed as " [x, y]". Continuing the example, the result is "a 1 b 2
      // [3]".
      if (i < mutableArgs.size) {
        builder.append(" [")
        builder.append(mutableArgs[i++])
        while (i < mutableArgs.size) {
          builder.append(", ")
          builder.append(mutableArgs[i++])
        }
        builder.append(']')
      }
      return builder.toString()
    }
    @JvmStatic
    fun createChannel(
      capacity: Int = Channel.RENDEZVOUS,
      onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Channel<Any?> {
      // A non-suspending overflow policy on RENDEZVOUS or BUFFERED turns the channel into a
      // one-slot conflated channel with that policy. SUSPEND keeps a plain buffered channel.
      return when (capacity) {
        Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS) else ConflatedBufferedChannel(
            1,
            onBufferOverflow
          )
        Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY) else ConflatedBufferedChannel(
            1,
            onBufferOverflow
          )
        Channel.CONFLATED -> {
          // CONFLATED only accepts the default policy and otherwise throws
          // IllegalArgumentException. It always becomes a one-slot channel that drops the oldest
          // element.
          require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
          ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        // UNLIMITED ignores onBufferOverflow because the buffer never fills.
        Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)
        else -> {
          if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity) else ConflatedBufferedChannel(
              capacity,
              onBufferOverflow
            )
        }
      }
    }
    @JvmStatic
    fun isBetterFocusCandidate(
      direction: Int,
      source: Rect,
      candidate: Rect,
      other: Rect
    ): Boolean {
      // Returns false when the other rectangle already shares the source's perpendicular band, or
      // when the candidate does not.
      val candidateInDirection = isInDirectionOverlap(direction, source, candidate)
      val otherInDirection = isInDirectionOverlap(direction, source, other)
      if (otherInDirection || !candidateInDirection) {
        return false
      }
      // If the other rectangle is not wholly past the source's leading edge, the in-band candidate
      // wins outright.
      when (direction) {
        View.FOCUS_LEFT -> if (source.left < other.right) {
          return true
        }
        View.FOCUS_RIGHT -> if (source.right > other.left) {
          return true
        }
        View.FOCUS_UP -> if (source.top < other.bottom) {
          return true
        }
        View.FOCUS_DOWN -> if (source.bottom > other.top) {
          return true
        }
        else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
      // For left and right, an in-band candidate always wins here. For up and down, it wins only
      // if its gap is smaller than the other's far-edge distance, with a minimum of 1. Example,
      // FOCUS_UP: source.top 100, candidate.bottom 90 gives a gap of 10; other.top 50 gives 50; 10
      // < 50, so true.
      if ((direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) || (getDirectionalGap(
          direction, source, candidate
        ) < max(
          1, when (direction) {
            View.FOCUS_LEFT -> source.left - other.left
            View.FOCUS_UP -> source.top - other.top
            View.FOCUS_RIGHT -> other.right - source.right
            View.FOCUS_DOWN -> other.bottom - source.bottom
            else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
          }
        ))
      ) {
        return true
      }
      return false
    }
    @JvmStatic
    fun isInDirectionOverlap(direction: Int, source: Rect, candidate: Rect): Boolean {
      return when (direction) {
        // The edge comparisons are inclusive, so rectangles that only touch edges still count as
        // overlapping.
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> candidate.bottom >= source.top && candidate.top <= source.bottom
        View.FOCUS_UP, View.FOCUS_DOWN -> candidate.right >= source.left && candidate.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
    }
    @JvmStatic
    fun buildStyledText(
      context: BaseActivity<*, *, *>,
      text: String,
      customization: TextCustomization
    ): SpannableString {
      val spannable = SpannableString(text)
      // Throws ClassCastException unless customization is a TextStyle. After this line it is
      // smart-cast to TextStyle.
      customization as TextStyle
      // Color.parseColor throws IllegalArgumentException for an unparseable color string.
      customization.color?.let { colorString ->
        val color = Color.parseColor(colorString)
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, 0)
      }
      // The size is read as sp and converted to pixels with the display metrics, then truncated by
      // toInt. Zero or negative sizes add no size span.
      if (customization.size > 0) {
        val pixelSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            customization.size.toFloat(),
            context.resources.displayMetrics
          ).toInt()
        spannable.setSpan(AbsoluteSizeSpan(pixelSize), 0, spannable.length, 0)
      }
      customization.fontFamily?.let { fontFamily ->
        spannable.setSpan(TypefaceSpan(fontFamily), 0, spannable.length, 0)
      }
      return spannable
    }
    @JvmStatic
    fun compareInstants(first: ComparableTimeMark, second: ComparableTimeMark): Int {
      // The sign of the difference orders the marks: negative when first is earlier, zero when
      // equal, positive when later.
      val diff = first - second
      return diff.compareTo(Duration.ZERO)
    }
    @JvmStatic
    fun applyAlpha(
      color: Int,
      alpha: Int
    ): Int {
      // Scales the color's existing alpha by alpha/255 using integer math, which truncates.
      // Example: 200 * 128 / 255 = 100. setAlphaComponent throws if the result is outside 0..255.
      return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
    }
    @JvmStatic
    fun createDefaultStrategy(
      type: Int
    ): MapUtils {
      // Only 1 selects AlternativeStrategy. Both 0 and any unknown value give DefaultStrategy.
      return when (type) {
        0 -> DefaultStrategy()
        1 -> AlternativeStrategy()
        else -> DefaultStrategy()
      }
    }
    @JvmStatic
    fun objectsEqual(
      a: Any?,
      b: Any?
    ): Boolean {
      // The identity check comes first, so two nulls are equal. Null against non-null is false,
      // and otherwise a's equals decides.
      return a === b || a != null && a == b
    }
    @JvmStatic
    fun postOffsetAdjustment(
      view: View,
      offset: Int
    ) {
      // Throws if the view has no parent or its parent is not a View.
      val parent = view.parent as View
      val resources = view.resources
      // offset is a dimension resource ID and is resolved to pixels here, not a pixel value
      // itself.
      val offsetPx = resources.getDimensionPixelOffset(offset)
      val minHeight = resources.getDimensionPixelOffset(R.dimen.spacing_m)
      // Posting queues TouchAreaExpander to run later on the parent's thread rather than during
      // this call.
      parent.post(
        TouchAreaExpander(
          minHeight, offsetPx, view,
          parent
        )
      )
    }
    /** Whole days left until the record's expiration, counting a started day; null when none remain. */
    @JvmStatic
    fun daysRemaining(
      record: DeliveryRecord,
      now: Long
    ): Long? {
      // The record's timestamp is treated as the expiration, in the same millisecond units as now.
      // Example: 36 hours left is 129600000 / 86400000 = 1, plus 1, giving 2.
      val expiration = record.timestamp
      // Disabled records and timestamps of zero or below never yield a count.
      if (record.enabled && expiration > 0L) {
        val remaining = expiration - now
        if (remaining > 0L) {
          return remaining / (24L * 60 * 60 * 1000) + 1
        }
      }
      return null
    }
    @JvmStatic
    fun resolveColor(
      attrResId: Int,
      fallbackColor: Int,
      context: Context
    ): Int {
      // A null lookup result falls back to fallbackColor. A nonzero resourceId means the attribute
      // points at a color resource; otherwise data holds the raw color value.
      return Lazies.resolveThemeAttribute(context, attrResId)?.run {
        if (resourceId != 0) {
          context.getColor(resourceId)
        } else {
          data
        }
      } ?: fallbackColor
    }
    @JvmStatic
    fun resolveThemeColor(
      view: View,
      attrResId: Int
    ): Int {
      val context = view.context
      val typedValue = Lazies.requireThemeAttribute(attrResId, view.getContext(), view.javaClass.getCanonicalName())
      // Same split as resolveColor: a referenced color resource is resolved through the context,
      // otherwise the inline data is the color.
      return if (typedValue.resourceId != 0) context.getColor(typedValue.resourceId) else typedValue.data
    }
    @JvmStatic
    fun formatAmount(
      moneyFormatter: MoneyFormatter,
      numberFormatter: NumberFormatter,
      amount: Money?,
      percent: Double
    ): String? {
      // A non-null amount always wins over percent. A percent of 0.0 (or -0.0, which compares
      // equal) with no amount gives null.
      return when {
        amount != null -> moneyFormatter.format(amount)
        percent != 0.0 -> numberFormatter.formatPercent(percent)
        else -> null
      }
    }
    @JvmStatic
    fun formatNegatedAmount(
      moneyFormatter: MoneyFormatter,
      numberFormatter: NumberFormatter,
      amount: Money?,
      percent: Double
    ): String? {
      // Negates the value while keeping the currency. A null amount stays null, so the negated
      // percent path is used instead.
      val negatedAmount = amount?.let({ money -> Money(-money.amount, money.currency) })
      return formatAmount(moneyFormatter, numberFormatter, negatedAmount, -percent)
    }
    @JvmStatic
    fun <T : Any> ClassBasedDeclarationContainer.getJavaClass(): Class<T> {
      // The cast is unchecked: T is erased, so a mismatched T surfaces only later at the use site.
      @Suppress("UNCHECKED_CAST")
      return jClass as Class<T>
    }
    @JvmStatic
    fun <T : Any> KClass<T>.toWrapperClass(): Class<out T> {
      val clazz = java
      // Non-primitive classes are returned unchanged. Primitives are mapped to their boxed classes
      // by name, for example int to Integer and void to Void.
      return if (!clazz.isPrimitive) clazz else {
        when (clazz.name) {
          "int" -> Integer::class.java
          "long" -> Long::class.javaObjectType
          "boolean" -> Boolean::class.javaObjectType
          "byte" -> Byte::class.javaObjectType
          "char" -> Char::class.javaObjectType
          "float" -> Float::class.javaObjectType
          "double" -> Double::class.javaObjectType
          "short" -> Short::class.javaObjectType
          "void" -> Void::class.java
          else -> clazz
        }
      } as Class<out T>
    }
    @JvmStatic
    fun requireBundle(
      bundle: Bundle,
      key: String
    ): Bundle {
      // getBundle gives null both for a missing key and for a value of another type. Either case
      // throws IllegalArgumentException here.
      return bundle.getBundle(key)
        ?: throw IllegalArgumentException(
          "No valid saved state was found for the key '$key'. " +
            "It may be missing, null, or not of the expected type. " +
            "This can occur if the value was saved with a different type " +
            "or if the saved state was modified unexpectedly."
        )
    }
    @JvmStatic
    fun isCandidateBeyond(direction: Int, source: Rect, candidate: Rect): Boolean {
      return when (direction) {
        // The candidate must lie at least partly past the source in the direction, and its far
        // edge must be strictly beyond the source's leading edge. Example, FOCUS_LEFT: source
        // 100..200 and candidate 50..150 give true; a candidate starting at 100 gives false.
        View.FOCUS_LEFT -> (source.right > candidate.right || source.left >= candidate.right) && source.left > candidate.left
        View.FOCUS_UP -> (source.bottom > candidate.bottom || source.top >= candidate.bottom) && source.top > candidate.top
        View.FOCUS_RIGHT -> (source.left < candidate.left || source.right <= candidate.left) && source.right < candidate.right
        View.FOCUS_DOWN -> (source.top < candidate.top || source.bottom <= candidate.top) && source.bottom < candidate.bottom
        else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
    }
    /** A color counts as light when its relative luminance is above one half. */
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
      // Fully transparent returns false without computing luminance.
      if (color == Color.TRANSPARENT) {
        return false
      }
      return ColorUtils.calculateLuminance(color) > 0.5
    }
    @JvmStatic
    fun blendColor(
      background: Int,
      color: Int,
      alpha: Float
    ): Int {
      // Scales the overlay's own alpha and rounds it. Example: 255 * 0.5 rounds to 128. A factor
      // above 1 can exceed 255, which setAlphaComponent rejects.
      val overlayAlpha = Math.round(Color.alpha(color) * alpha)
      val alphaMaskedColor = ColorUtils.setAlphaComponent(color, overlayAlpha)
      // Composites the alpha-scaled overlay on top of the background.
      return ColorUtils.compositeColors(alphaMaskedColor, background)
    }
    @JvmStatic
    fun getDirectionalGap(direction: Int, source: Rect, candidate: Rect): Int {
      return when (direction) {
        // Measures the distance from the source's leading edge to the candidate's near edge.
        // Overlaps clamp to 0; for example, source.left 100 and candidate.right 120 give 0.
        View.FOCUS_LEFT -> source.left - candidate.right
        View.FOCUS_UP -> source.top - candidate.bottom
        View.FOCUS_RIGHT -> candidate.left - source.right
        View.FOCUS_DOWN -> candidate.top - source.bottom
        else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }.coerceAtLeast(0)
    }
    @JvmStatic
    fun getCenterDistance(
      direction: Int,
      source: Rect,
      candidate: Rect
    ): Int {
      return when (direction) {
        // Measures along the perpendicular axis, using integer-halved widths or heights. Example:
        // source centre 0 + 100/2 = 50, candidate centre 80 + 40/2 = 100, distance 50.
        View.FOCUS_UP, View.FOCUS_DOWN -> abs(source.left + source.width() / 2 - (candidate.left + candidate.width() / 2))
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> abs(source.top + source.height() / 2 - (candidate.top + candidate.height() / 2))
        else -> throw IllegalArgumentException("direction must be one of " + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
      }
    }
    @JvmStatic
    fun setClickAction(view: View, action: Runnable?) {
      // A non-null Runnable is wrapped in a lambda. A null action clears the listener through
      // setClickHandler.
      setClickHandler(
        view,
        if ((action != null)) {
          {
            action.run()
          }
        } else null
      )
    }
    @JvmStatic
    fun setClickHandler(view: View, onClick: (() -> Unit)?) {
      // A null handler removes any existing click listener instead of installing a wrapper.
      if (onClick == null) {
        view.setOnClickListener(null)
        return
      }
      view.setOnClickListener(
        ClickListenerAdapter(
          ConsumerDispatcher(onClick, 0)
        )
      )
    }
    @JvmStatic
    fun updateStickyOffset(view: View, host: StickyHost) {
      // Nothing happens without a config or when it is disabled.
      val config = host.state.config ?: return
      if (!config.enabled) {
        return
      }
      var offset = 0f
      // Sums the elevation of every View ancestor. The walk stops at the first parent that is not
      // a View, or at null.
      var current: ViewParent? = view.parent
      while (current is View) {
        offset += ViewCompat.getElevation(current)
        current = current.parent
      }
      // Refreshes only when the summed offset actually changed, so repeated calls with the same
      // hierarchy do not trigger refresh.
      if (host.state.offset != offset) {
        host.state.offset = offset
        host.refresh()
      }
    }
    @JvmStatic
    fun <T> completeTask(status: Status, value: T, source: TaskCompletionSource<T>) {
      // setResult and setException throw if the task is already complete, so call this at most
      // once per source.
      if (status.isSuccess) {
        source.setResult(value)
        return
      }
      // A failed status becomes an exception through ApiExceptionMapper and is set on the task.
      source.setException(ApiExceptionMapper.toException(status))
    }
  }
}
