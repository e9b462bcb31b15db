package versions

import android.content.Context

/**
 * Reads a library's version from the app's Context.
 */
fun interface VersionExtractor {
    fun extract(context: Context): String?
}
