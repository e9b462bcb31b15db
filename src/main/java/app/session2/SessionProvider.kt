package app.session2

/**
 * Something that keeps the app's current session (the session store, which caches the session
 * data read from its preferences file); it asks nothing more of the classes that are one.
 */
interface SessionProvider
