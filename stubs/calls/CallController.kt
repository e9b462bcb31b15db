// Stands in for gRPC's ClientCallImpl (the call a stream listener reports to): its executor, options, context, stream and method.
package calls

import app.network.ControllerHub
import rpc.CallDeadline
import rpc.MethodKind
import java.util.concurrent.Executor

class CallController(
    /** Runs the call's listener tasks (start, half-close, close) in order. */
    @JvmField val callExecutor: Executor,
    @JvmField val method: Method,
    @JvmField val options: Options = Options(),
    /** The context the call was started in; null when it has none. */
    @JvmField var context: Any? = null,
    @JvmField val stream: Stream = Stream(),
) {
    /** The call's options; deadline is when it must finish, null for none. */
    class Options(@JvmField var deadline: CallDeadline? = null)

    /** The remote method called; type tells which side streams. */
    class Method(@JvmField val type: MethodKind)

    /** The call's transport stream. */
    open class Stream {
        /** Adds what the stream knows about a timeout to insight; a plain stream knows nothing more. */
        open fun describeTimeout(insight: ControllerHub) {
        }
    }
}
