// Written from its callers (app.callbacks.TaggedCallback, service type rows): the default title of a service type (the package is the one the import names).
package android.support.v4.media.session

import app.localization.MessageSource

/** Default texts for service types. */
object ServiceTexts {
    /** The title a service type row shows when its item has none: the type's own name, as given. */
    @JvmStatic
    fun titleFor(type: Any?, strings: MessageSource): String? = type?.toString()
}
