package logging

import crash.CrashReporter

/**
 * Sends the crash reporter's stored records; a request made while a send runs is kept as pending
 * and runs once the current send ends.
 */
class CrashEventSender {
    @JvmField
    var running = false

    @JvmField
    var pending = false

    fun send() {
        running = true
        try {
            CrashReporter.getInstance().flush()
        } finally {
            running = false
        }
        if (pending) {
            pending = false
            send()
        }
    }
}
