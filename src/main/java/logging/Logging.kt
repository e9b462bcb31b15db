package logging

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The loggers every record goes to; the application fills the registry in onCreate.
 */
class Logging {
    @JvmField
    val loggers: MutableList<BaseLogger> = CopyOnWriteArrayList()

    companion object {
        @JvmField
        val registry = Logging()

        /** An info line of the in-app messaging headless side (tag FIAM.Headless), when that tag logs info. */
        @JvmStatic
        fun info(message: String) {
            if (android.util.Log.isLoggable("FIAM.Headless", android.util.Log.INFO)) {
                android.util.Log.i("FIAM.Headless", message)
            }
        }
    }
}
