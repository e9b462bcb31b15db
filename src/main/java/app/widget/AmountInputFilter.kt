/*
 * An Android InputFilter that rejects any edit after which the field's text would not fully match
 * a pattern. kind picks where the pattern comes from: source is itself a Pattern (0), a
 * TextFieldBinding (1), or a ButtonWidget (any other value). For the last two, a null pattern lets
 * every edit through.
 */
package app.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class AmountInputFilter(val source: Any, val kind: Int) : InputFilter {

  // Keeps the replaced part of dest when the edited text would no longer match the pattern.
  override fun filter(sub: CharSequence, sourceStart: Int, sourceEnd: Int, dest: Spanned?, destStart: Int, destEnd: Int): CharSequence? {
    when (kind) {
      0 -> {
        val regex = source as Pattern
        // The candidate text is dest with destStart..destEnd swapped for the typed slice; for
        // example, dest "12.5" with "3" typed at 4 gives "12.53".
        val matcher = regex.matcher(StringBuilder(dest).replace(destStart, destEnd, sub.subSequence(sourceStart, sourceEnd).toString()))

        if (!matcher.matches()) {
          return if (sub is Spanned) dest!!.subSequence(destStart, destEnd)
          else dest!!.subSequence(destStart, destEnd).toString()
        }
      }
      1 -> {
        val textFieldBinding = source as TextFieldBinding
        val pattern = textFieldBinding.pattern

        if (pattern != null) {
          val builder = StringBuilder(dest).replace(destStart, destEnd, sub.subSequence(sourceStart, sourceEnd).toString())
          if (!pattern.matcher(builder).matches()) {
            return if (sub is Spanned) dest!!.subSequence(destStart, destEnd)
            else dest!!.subSequence(destStart, destEnd).toString()
          }
        }
      }
      else -> {
        val amountViewBinding = source as ButtonWidget
        val pattern = amountViewBinding.pattern
        if (pattern != null) {
          val builder = StringBuilder(dest).replace(destStart, destEnd, sub.subSequence(sourceStart, sourceEnd).toString())
          if (!pattern.matcher(builder).matches()) {
            return if (sub is Spanned) dest!!.subSequence(destStart, destEnd)
            else dest!!.subSequence(destStart, destEnd).toString()
          }
        }
      }
    }
    // Null tells Android to accept the edit unchanged.
    return null
  }
}
