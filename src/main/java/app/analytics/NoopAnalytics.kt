package app.analytics

/** Analytics that records nothing: the service the app is given when no tracking is wanted. */
object NoopAnalytics : client.AsyncClient
