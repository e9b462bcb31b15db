package links

/**
 * A link the user tapped: its url, the page title and whether it opens in the external browser.
 */
data class LinkEvent(
    @JvmField val url: String,
    @JvmField val title: String?,
    @JvmField val external: Boolean,
)
