// Written from its callers (SwitchedCallback kind 20): what a page the app can't show falls back to.
package pages

import app.functional.ValueConsumer
import app.web.WebPage

/** Kind 10 opens the page that could not be shown in-app outside the app instead. */
class PageFallback(@JvmField val opener: PageOpener, @JvmField val kind: Int) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            10 -> opener.openExternal(value as WebPage)
            else -> throw IllegalStateException("PageFallback has no kind $kind")
        }
    }
}
