// Listens to one remote call's stream: its start, its headers, its half-close and its close.
package calls

import app.dispatch7.TaggedDispatcher
import rpc.CallMetadata
import rpc.CallStatus

interface StreamListener {

    /** The stream was started by [producer]. */
    fun onStart(producer: TaggedDispatcher)

    /** The call starts with [headers]. */
    fun start(headers: CallMetadata?)

    /** The client has sent everything it will send. */
    fun halfClose()

    /** The call ended with [status]; [trailers] are the server's closing metadata. */
    fun onClose(status: CallStatus, progress: CloseProgress?, trailers: CallMetadata?)
}
