package app.threading

import app.schedulers.ExecutorScheduler
import java.util.concurrent.Executors

/** The scheduler geocoder lookups run on: one daemon thread, so lookups run one at a time. */
object GeocoderSchedulers {
    @JvmField
    val worker: ExecutorScheduler = ExecutorScheduler(
        Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "app-geocoder").apply { isDaemon = true }
        }
    )
}
