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

    /** The back key as a button: the toolbar row posts the screen's back action here, and back runs it. */
    private val backButtonBinding = app.widget.RunnableValueBinding()

    fun backButton(): app.widget.RunnableValueBinding = backButtonBinding

    @Deprecated("Back runs the action posted to backButton")
    override fun onBackPressed() {
        val action = backButtonBinding.action
        if (action != null) {
            action.run()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
