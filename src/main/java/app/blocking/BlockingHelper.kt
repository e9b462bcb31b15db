// Waits on the calling thread for the first value of a stream (the checkout reads its current states this way).
package app.blocking

import app.rx.Observable
import app.rx.StreamObserver
import app.rx.dispose.DisposableResource
import java.util.NoSuchElementException
import java.util.concurrent.CountDownLatch

object BlockingHelper
{
    /**
     * Subscribes to the stream and blocks until it gives its first value, which is returned; the
     * subscription is then disposed. An error of the stream is thrown here, and a stream that
     * completes without a value throws NoSuchElementException.
     */
    @JvmStatic
    fun await(source: Any?): Any?
    {
        val stream = source as? Observable<*>
            ?: throw IllegalArgumentException("Can't wait on " + source)
        val observer = FirstValueObserver()
        stream.subscribe(observer)
        try
        {
            observer.latch.await()
        }
        catch (e: InterruptedException)
        {
            observer.dispose()
            Thread.currentThread().interrupt()
            throw RuntimeException(e)
        }
        val error = observer.error
        if (error != null)
        {
            if (error is RuntimeException) throw error
            throw RuntimeException(error)
        }
        if (!observer.hasValue)
        {
            throw NoSuchElementException("The stream completed without a value")
        }
        return observer.value
    }

    private class FirstValueObserver : StreamObserver
    {
        val latch = CountDownLatch(1)
        @Volatile var upstream: DisposableResource? = null
        @Volatile var disposed = false
        @Volatile var hasValue = false
        @Volatile var value: Any? = null
        @Volatile var error: Throwable? = null

        fun dispose()
        {
            disposed = true
            upstream?.dispose()
        }

        override fun onSubscribe(disposable: DisposableResource)
        {
            upstream = disposable
            // A wait that was given up before the subscription came disposes it at once.
            if (disposed) disposable.dispose()
        }

        override fun onNext(value: Any?)
        {
            if (hasValue || latch.count == 0L) return
            this.value = value
            hasValue = true
            latch.countDown()
            dispose()
        }

        override fun onError(error: Throwable)
        {
            if (latch.count == 0L) return
            this.error = error
            latch.countDown()
        }

        override fun onComplete()
        {
            latch.countDown()
        }
    }
}
