package strings

/** Checks on strings. */
object StringUtil {
    /** True when the string has at least one character that isn't whitespace. */
    @JvmStatic
    fun hasText(value: CharSequence?): Boolean = value != null && value.isNotBlank()
}
