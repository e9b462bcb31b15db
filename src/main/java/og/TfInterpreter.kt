package og

import java.io.Closeable

/** A loaded TensorFlow Lite model: runner runs it on input buffers into indexed output arrays. */
class TfInterpreter(@JvmField val runner: Runner) : Closeable {

    /** Runs the model: inputs in model order, outputs keyed by output index, filled in place. */
    interface Runner : Closeable {
        fun run(inputs: Array<out Any>, outputs: Map<Int, Any>)
    }

    override fun close() = runner.close()
}
