package app.emergency


import kotlin.LazyThreadSafetyMode
import app.presenter2.DialogListener

abstract class LazyViewHolderBase : BaseActivity(), DialogListener {
    /**
     * Each property builds its view on first access only; NONE skips locking, so access must stay
     * on the main thread.
     */
    val firstLazy by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 0))
    val secondLazy by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 1))
    val thirdLazy by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 2))
    val fourthLazy by lazy(LazyThreadSafetyMode.NONE, ActivityViewFactory(this, 3))
}
