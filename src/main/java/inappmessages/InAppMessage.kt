package inappmessages

/** An in-app message the app may show; the in-app message log keeps skipped ones by their auto-increment id. */
open class InAppMessage
