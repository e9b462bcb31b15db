package app.executors

import app.rx.ClientContext
import app.scheduling.CoreSyncScheduler
import java.util.concurrent.Executors

/** Schedulers shared across the app: helper is one daemon timer thread that waits out delays for executors that can't. */
object SharedSchedulers {

    @JvmField
    val helper: ClientContext = CoreSyncScheduler(
        Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "app-shared-helper").apply { isDaemon = true }
        },
        1,
    )
}
