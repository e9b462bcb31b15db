package log

/**
 * Makes the app's loggers; the application sets the delegate before anything logs.
 */
abstract class LoggerFactory {
    companion object {
        @JvmStatic
        var delegate: LoggerFactory? = null
    }
}
