package crashlytics

import android.content.Context
import crashlytics.keys.KeysMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The crash reporter's core: its controller keeps the app context and the report metadata, whose
 * custom keys (at most 64, values cut at 1024 chars) go with every report.
 */
class CrashlyticsCore(context: Context?) {
    @JvmField val controller: Controller = Controller(context)

    /** The background workers the core's writes run on. */
    @JvmField val workers: Workers = Workers()

    /** The core's workers: commonWorker runs its tasks one by one on a daemon thread. */
    class Workers {
        @JvmField val commonWorker: ExecutorService = Executors.newSingleThreadExecutor { task ->
            Thread(task, "crashlytics-common").apply { isDaemon = true }
        }
    }

    /** Holds what a report is built from. */
    class Controller(@JvmField val context: Context?) {
        @JvmField val metadata: Metadata = Metadata()
    }

    /** The user-set data of the reports. */
    class Metadata {
        @JvmField val customKeys: KeysMap = KeysMap(MAX_CUSTOM_KEYS, MAX_KEY_LENGTH)
    }

    companion object {
        const val MAX_CUSTOM_KEYS = 64
        const val MAX_KEY_LENGTH = 1024
    }
}
