package app.detail

/**
 * A row of a details list: a title with a subtitle under it.
 */
data class DetailItem(val title: String?, val subtitle: String?)
