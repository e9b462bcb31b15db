/*
 * Holds one shared logger, created once on first access.
 */
package app.notification

import app.logging.Logger2

object LoggerHolder {

    val logger = Logger2.create(LoggerHolder::class.java)
}
