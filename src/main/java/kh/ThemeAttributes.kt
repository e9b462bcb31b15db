/*
 * Reads five color attributes from the context's theme once, at construction, and keeps the raw
 * data of each resolved TypedValue.
 */
package kh

import android.content.Context
import android.util.TypedValue

class ThemeAttributes(
    val context: Context
) {
    val accentColor: Int =
        resolveAttribute(android.R.attr.colorAccent).data
    val controlNormalColor: Int =
        resolveAttribute(android.R.attr.colorControlNormal).data
    val textColorPrimary: Int =
        resolveAttribute(android.R.attr.textColorPrimary).data
    val textColorSecondary: Int =
        resolveAttribute(android.R.attr.textColorSecondary).data
    val primaryColor: Int =
        resolveAttribute(android.R.attr.colorPrimary).data

    fun resolveAttribute(attrId: Int): TypedValue {
        val attr = TypedValue()
        // References are followed to the final value; an attribute the theme lacks leaves data at
        // 0.
        context.theme.resolveAttribute(attrId, attr, true)
        return attr
    }
}
