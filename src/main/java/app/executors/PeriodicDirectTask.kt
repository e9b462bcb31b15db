package app.executors

import app.periodic.RepeatingTask

/**
 * A repeating run handed to a ScheduledExecutorService (scheduleAtFixedRate): each period runs the
 * task; it stays live between runs, and a throw ends the repetition (the executor stops it).
 */
class PeriodicDirectTask(task: RepeatingTask, interruptOnCancel: Boolean) :
    DirectTask(task as Runnable, interruptOnCancel) {

    override fun run() {
        try {
            runOnce()
        } catch (error: Throwable) {
            dispose()
            throw error
        }
    }
}
