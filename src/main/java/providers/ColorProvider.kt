package providers

import android.content.Context

/**
 * Tells two versions of a named part: the one held locally (resolveColor) and the one available
 * from elsewhere (resolveInt, strict asking for a staged one); 0 when there is none.
 */
interface ColorProvider {
    fun resolveColor(context: Context, theme: String): Int

    fun resolveInt(context: Context, property: String, strict: Boolean): Int
}
