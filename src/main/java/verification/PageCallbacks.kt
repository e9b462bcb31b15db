// Written from its callers (SwitchedCallback kind 20): gives a page opener the page to show.
package verification

import java.util.function.Supplier

/** Kind 13 gives the opener (first) the page (second) to open. */
class PageCallbacks(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Supplier<Any?> {
    override fun get(): Any? = when (kind) {
        13 -> second
        else -> throw IllegalStateException("PageCallbacks has no kind $kind")
    }
}
