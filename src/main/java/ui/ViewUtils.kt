package ui

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import app.action.RunnableAction

/**
 * View helpers of the screens.
 */
object ViewUtils {
    @JvmStatic
    fun setContentView(activity: Activity, layoutId: Int) {
        activity.setContentView(layoutId)
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A click on the view runs the listener; null removes it. */
    @JvmStatic
    fun setListener(view: View, listener: RunnableAction?) {
        view.setOnClickListener(if (listener == null) null else View.OnClickListener { listener.run() })
    }

    @JvmStatic
    fun setClickAction(view: View, action: Function0<*>) {
        view.setOnClickListener { action.invoke() }
    }

    /** The content view of the activity's window, or null without an activity or a window. */
    @JvmStatic
    fun getRootView(activity: Activity?): View? =
        activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.rootView

    /** Runs the block after each layout pass of the view. */
    @JvmStatic
    fun runOnLayout(view: View, block: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { block() })
    }
}
