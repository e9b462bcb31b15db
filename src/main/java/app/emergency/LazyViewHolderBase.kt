package app.emergency


import kotlin.LazyThreadSafetyMode
import app.presenter2.DialogListener

/**
 * A screen is a SubscriptionHost, so the permission requests it makes (PermissionContracts, which waits for a
 * SubscriptionHost activity) launch on it, as the camera's does on the documents screen and the profile form.
 */
abstract class LazyViewHolderBase : app.subscriptions.SubscriptionHost(), DialogListener {
    /**
     * Each property builds its view on first access only (a LazyValue the view mappers read as a
     * field).
     */
    @JvmField val firstLazy = delegates.Lazies.create(ActivityViewFactory(this, 0))
    @JvmField val secondLazy = delegates.Lazies.create(ActivityViewFactory(this, 1))
    @JvmField val thirdLazy = delegates.Lazies.create(ActivityViewFactory(this, 2))
    @JvmField val fourthLazy = delegates.Lazies.create(ActivityViewFactory(this, 3))

    /** The back key as a button (BaseActivity's backHandler): the toolbar row posts the screen's back action here, and back runs it. */
    open fun backButton(): app.widget.RunnableValueBinding = backHandler

    /** The view the toolbar's title shows on, for a screen whose toolbar title is its title; none by default (the title is the back button's label). */
    open fun toolbarTitle(): app.recaptcha.NonNullTextWidget? = null
}
