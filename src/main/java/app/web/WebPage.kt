package app.web

/** A page to show in the app's web screen: its address and the title shown above it (null for none). */
data class WebPage(val url: String, val title: String?)
