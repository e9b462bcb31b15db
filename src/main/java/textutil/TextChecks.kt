package textutil

/** Checks on texts read from config. */
object TextChecks {
    /** True for null, empty, or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()
}
