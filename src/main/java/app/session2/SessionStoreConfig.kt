package app.session2

/** Settings of the session store: the name of its preferences file. */
object SessionStoreConfig {
    const val NAME: String = "session_data"
}
