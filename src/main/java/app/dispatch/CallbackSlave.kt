package app.dispatch

import java.io.File

/**
 * Receives a loaded file together with its value; onReady, when set, runs once both are stored.
 */
class CallbackSlave {
    @JvmField var value: SlaveValue? = null
    @JvmField var file: File? = null
    @JvmField var onReady: Runnable? = null
}
