/*
 * Holds an Android Context and exposes it as a plain Java field.
 */
package app.device.detection

import android.content.Context

class ContextHolder(@JvmField val context: Context)
