package app.adapter

/** What a factory builds for a screen part: a view presenter, a launcher, a loader or a helper. */
interface Presenter
