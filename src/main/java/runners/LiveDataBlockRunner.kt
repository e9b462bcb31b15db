package runners

import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.LiveDataScopeImpl
import app.callbacks.DoneCallback

/**
 * Runs a liveData builder's block: block is run in a scope that sets liveData's value, and onDone
 * is called when it has finished.
 */
class LiveDataBlockRunner(
    @JvmField val liveData: CoroutineLiveData<*>,
    @JvmField val block: suspend (LiveDataScopeImpl<Any?>) -> Any?,
    @JvmField val onDone: DoneCallback
)
