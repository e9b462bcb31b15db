/*
 * Holds one Context read-only, and is open so subclasses can extend it.
 */
package app.phone2

import android.content.Context

open class ContextHolderB(val context: Context)
