package cache

import app.logging.Logger2

/** The log of values read back from the local cache. */
object CacheLog {
    @JvmField
    val logger: Logger2 = Logger2.getLogger(CacheLog::class.java)
}
