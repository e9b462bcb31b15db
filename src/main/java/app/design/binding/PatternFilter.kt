package app.design.binding

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Input filter that lets an edit through only while the resulting text matches the pattern or
 * can still grow into a match; any other edit is dropped. kind 0 is the one its callers build.
 */
class PatternFilter(@JvmField val pattern: Pattern, @JvmField val kind: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest.length - (dend - dstart) + (end - start))
            .append(dest, 0, dstart)
            .append(source, start, end)
            .append(dest, dend, dest.length)
        val matcher = pattern.matcher(result)
        // null keeps the edit as typed; an empty text drops it.
        return if (matcher.matches() || matcher.hitEnd()) null else ""
    }
}
