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
    }
}
