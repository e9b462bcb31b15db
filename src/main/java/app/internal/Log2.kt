/*
 * Holds one shared Logger created for Log2, reachable statically.
 */
package app.internal

import logging.Logger

abstract class Log2 {
    companion object {
        @JvmField
        val logger : Logger = Logger.create(Log2::class.java)
    }
}
