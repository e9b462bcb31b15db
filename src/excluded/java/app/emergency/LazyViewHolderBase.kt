package app.emergency


import kotlin.LazyThreadSafetyMode
import app.presenter2.DialogListener

abstract class LazyViewHolderBase : BaseActivity(), DialogListener {
    /**
     * Each property builds its view on first access only (getValue), as the screens' view
     * extractors read them.
     */
    @JvmField val firstLazy: app.lazy.LazyValue = delegates.Lazies.create(ActivityViewFactory(this, 0))
    @JvmField val secondLazy: app.lazy.LazyValue = delegates.Lazies.create(ActivityViewFactory(this, 1))
    @JvmField val thirdLazy: app.lazy.LazyValue = delegates.Lazies.create(ActivityViewFactory(this, 2))
    @JvmField val fourthLazy: app.lazy.LazyValue = delegates.Lazies.create(ActivityViewFactory(this, 3))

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
