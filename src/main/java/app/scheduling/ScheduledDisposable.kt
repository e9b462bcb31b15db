/*
 * Disposable used two ways, chosen by kind. Kind 0 wraps a runnable posted to a Handler, and
 * disposing it disposes that runnable. Kind 1 sits between an upstream source and a
 * CompletableObserver. It keeps the upstream handle in current and hands itself downstream in
 * onSubscribe. Every terminal event sets current to DisposalState.DISPOSED before it is forwarded,
 * and a success value is dropped and turned into onComplete.
 */
package app.scheduling

import app.background.CallbackAdapter
import app.disposables.Cancellable
import app.disposables.DisposableRef
import app.disposal.DisposalState
import app.rx.CancellableRunnable
import app.rx.CompletableObserver
import app.rx.SingleObserver

/**
 * For kind 0, current holds the CallbackAdapter and observer the CancellableRunnable; for kind 1,
 * current holds the upstream handle and observer the downstream observer.
 */
class ScheduledDisposable : DisposableRef, SingleObserver {
    @JvmField
    var current: Any?
    @JvmField
    val observer: Any
    @JvmField
    val kind: Int

    constructor(handlerHolder: CallbackAdapter, scheduled: CancellableRunnable) {
        this.kind = 0
        this.current = handlerHolder
        this.observer = scheduled
    }

    override fun isDisposed(): Boolean {
        when (kind) {
            0 -> {
                // For kind 0, disposal state is the runnable's own cancelled flag.
                return (observer as CancellableRunnable).cancelled
            }
            else -> {
                return (current as DisposableRef).isDisposed()
            }
        }
    }

    constructor(observer: CompletableObserver) {
        this.kind = 1
        this.observer = observer
        this.current = null
    }

    override fun onSubscribe(disposable: Cancellable) {
        // A handle that is not a DisposableRef is wrapped in one whose dispose is its cancel.
        val d = disposable as? DisposableRef ?: object : DisposableRef {
            override fun cancel() = disposable.cancel()
            override fun isCancelled(): Boolean = disposable.isCancelled()
        }
        // The handle is stored and the observer is told only when DisposalState.validate accepts
        // it against what current already holds.
        if (DisposalState.validate(current as DisposableRef?, d) ) {
            current = d
            (observer as CompletableObserver).onSubscribe(this)
        }
    }

    override fun dispose() {
        when (kind) {
            0 -> {
                (observer as CancellableRunnable).dispose()
            }
            else -> {
                (current as DisposableRef).dispose()
                // The marker replaces the upstream handle once it has been disposed.
                current = DisposalState.DISPOSED
            }
        }
    }

    override fun onComplete() {
        current = DisposalState.DISPOSED
        (observer as CompletableObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        current = DisposalState.DISPOSED
        (observer as CompletableObserver).onError(e)
    }

    /**
     * The value is discarded because a CompletableObserver only learns that the source finished.
     */
    override fun onSuccess(t: Any?) {
        current = DisposalState.DISPOSED
        (observer as CompletableObserver).onComplete()
    }
}
