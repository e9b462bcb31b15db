package app.net

import java.util.logging.Logger

/** The log of the socket and I/O helpers; a is its logger. */
object s_2 {
    @JvmField
    val a: Logger = Logger.getLogger("app.net")
}
