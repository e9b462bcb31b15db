package activity

import androidx.activity.result.ActivityResultLauncher
import app.activityresult.ResultCallback
import app.emergency.BaseActivity
import contracts.ResultContract
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An activity that hands out, for each result contract, one registered launcher and the stream of
 * the results that contract reads (getActivityResultORx): every result that comes back is passed
 * to the stream's current subscribers.
 */
open class RxResultProcessingActivity : BaseActivity() {

    /** The results of one contract; subscribers get those that arrive while they are subscribed. */
    private class ResultStream : Sh.l() {
        private val observers = CopyOnWriteArrayList<Sh.n_2>()

        override fun subscribeActual(observer: Sh.n_2) {
            val handle = object : Th.c_2 {
                @Volatile
                private var disposed = false

                override fun c() {
                    disposed = true
                    observers.remove(observer)
                }

                override fun isDisposed(): Boolean = disposed
            }
            observers.add(observer)
            observer.b(handle)
        }

        fun emit(result: Any?) {
            if (result == null) {
                return
            }
            for (observer in observers) {
                observer.onNext(result)
            }
        }
    }

    private val results = HashMap<ResultContract<*, *>, Pair<ResultStream, ActivityResultLauncher<*>>>()

    /** The stream and launcher of the contract, registered on first use. */
    private fun entry(contract: ResultContract<*, *>): Pair<ResultStream, ActivityResultLauncher<*>> =
        results.getOrPut(contract) {
            val stream = ResultStream()
            val launcher = registerForResult(ResultCallback { result -> stream.emit(result) }, contract)
            Pair(stream, launcher)
        }

    /** The launcher that starts the contract's intent; its result goes to the contract's stream. */
    @Suppress("UNCHECKED_CAST")
    fun <I> getActivityResultLauncher(contract: ResultContract<I, *>): ActivityResultLauncher<I> =
        entry(contract).second as ActivityResultLauncher<I>

    /** The results the contract reads from the activities its launcher started. */
    fun getActivityResultORx(contract: ResultContract<*, *>): Sh.l = entry(contract).first
}
