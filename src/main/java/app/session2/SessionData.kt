package app.session2

/** The session data the session store reads from its preferences file: the session id, null while none is stored. */
data class SessionData(val id: String?)
