package androidx.lifecycle

/**
 * Stand-in for androidx.lifecycle: live data whose value a coroutine block sets (through its
 * LiveDataScopeImpl); a source emitted into it feeds it until [clearSource].
 */
open class CoroutineLiveData<T>(initialValue: T? = null) : LiveData<T>() {

    private var source: LiveData<T>? = null
    private var sourceObserver: ValueObserver<T>? = null

    init {
        if (initialValue != null) super.setValue(initialValue)
    }

    public override fun setValue(value: T) {
        super.setValue(value)
    }

    /** Feeds the values of another live data into this one until cleared. */
    fun emitSource(other: LiveData<T>) {
        clearSource()
        val observer = ValueObserver<T> { super.setValue(it) }
        source = other
        sourceObserver = observer
        other.observeForever(observer)
    }

    /** Stops a source emitted earlier from feeding this live data. */
    fun clearSource() {
        val observer = sourceObserver
        if (observer != null) source?.removeObserver(observer)
        source = null
        sourceObserver = null
    }
}
