// Written from its callers (app.emergency.MultiOperation kinds 10 and 11): a device-specific value resolved for a context, in its main and its alternative form.
package app.device

import android.content.Context

interface CustomDevice {
    fun resolve(context: Context): Any?

    fun resolveAlternative(context: Context): Any?
}
