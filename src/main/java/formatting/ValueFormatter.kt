package formatting

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import avas.ride.taxi.maldives.passenger.R
import richtext.spans.AccentColor
import richtext.spans.ColorAttribute
import richtext.spans.CustomColorAttribute
import richtext.spans.StrikethroughAttribute
import richtext.spans.StyleAttribute
import richtext.spans.StyledText
import richtext.spans.TextStyle
import richtext.spans.UnderlineAttribute

/**
 * Turns styled text into a spanned text for a TextView: each span's text with its colours and styles.
 */
object ValueFormatter {
    @JvmStatic
    fun format(context: Context, text: StyledText): CharSequence {
        val out = SpannableStringBuilder()
        for (span in text.spans) {
            val start = out.length
            out.append(span.text)
            val end = out.length
            if (start == end) continue
            for (attribute in span.attributes) {
                when (attribute) {
                    is ColorAttribute -> out.setSpan(ForegroundColorSpan(attribute.argbColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    is CustomColorAttribute -> out.setSpan(
                        ForegroundColorSpan(context.getColor(colorRes(attribute.color))), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    is StyleAttribute -> applyStyle(context, out, attribute.style, start, end)
                    is UnderlineAttribute -> out.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    is StrikethroughAttribute -> out.setSpan(StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return out
    }

    private fun colorRes(color: AccentColor): Int = when (color) {
        AccentColor.ACCENT_POSITIVE -> R.color.accent_positive
        AccentColor.ACCENT_NEGATIVE -> R.color.accent_negative
        AccentColor.ACCENT_NEUTRAL -> R.color.text_neutral
    }

    // Body styles use the app's text appearances; headings are bold and larger, captions smaller.
    private fun applyStyle(context: Context, out: SpannableStringBuilder, style: TextStyle, start: Int, end: Int) {
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        when (style) {
            TextStyle.STYLE_01_H1 -> { out.setSpan(StyleSpan(Typeface.BOLD), start, end, flags); out.setSpan(RelativeSizeSpan(1.5f), start, end, flags) }
            TextStyle.STYLE_02_H2 -> { out.setSpan(StyleSpan(Typeface.BOLD), start, end, flags); out.setSpan(RelativeSizeSpan(1.3f), start, end, flags) }
            TextStyle.STYLE_03_H3 -> { out.setSpan(StyleSpan(Typeface.BOLD), start, end, flags); out.setSpan(RelativeSizeSpan(1.15f), start, end, flags) }
            TextStyle.STYLE_04_B1 -> out.setSpan(TextAppearanceSpan(context, R.style.text_04_B1), start, end, flags)
            TextStyle.STYLE_05_P1 -> out.setSpan(TextAppearanceSpan(context, R.style.text_05_P1), start, end, flags)
            TextStyle.STYLE_06_C1, TextStyle.STYLE_07_C2 -> out.setSpan(RelativeSizeSpan(0.85f), start, end, flags)
            TextStyle.STYLE_08_T2 -> out.setSpan(StyleSpan(Typeface.BOLD), start, end, flags)
        }
    }
}
