package logging

import log.LoggerFactory

/**
 * The logger factory the application installs at start.
 */
class LoggerFactoryImpl : LoggerFactory()
