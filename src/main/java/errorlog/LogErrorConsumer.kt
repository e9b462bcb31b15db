package errorlog

import app.functional.ValueConsumer
import logging.Logger

/**
 * Error handler that writes the error to a logger: kind 1 as an error, other kinds as a warning.
 */
class LogErrorConsumer(
    @JvmField val logger: Logger,
    @JvmField val kind: Int,
) : ValueConsumer<Throwable> {
    override fun accept(value: Throwable) {
        when (kind) {
            1 -> logger.error(value.message ?: value.javaClass.simpleName, value)
            else -> logger.warn(value)
        }
    }
}
