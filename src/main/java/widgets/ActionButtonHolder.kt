// Written from its callers (app.presentation.order.ViewFieldMapper kinds 19, 20): the pickup details screen's entrance and comment fields as ActionButtons.
package widgets

import android.app.Activity
import android.widget.TextView
import handlers.ClickHandler
import styling.ButtonConfigurer

/** An action button over the view with the id, a text field whose typed text reaches the text presenter bound to it (ButtonWidget): its text, and the action a press runs (null removes it). */
class ActionButtonHolder(activity: Activity, viewId: Int) : app.widget.ButtonWidget(activity, viewId), ActionButton {
    /** The look and the press purpose the screen gave the button (kept for the screen that reads them back). */
    @JvmField var buttonConfigurer: ButtonConfigurer? = null
    @JvmField var clickHandler: ClickHandler? = null

    override fun setText(text: CharSequence?) {
        (view as? TextView)?.text = text
    }

    override fun setOnAction(action: Runnable?) {
        if (action == null) {
            view.setOnClickListener(null)
        } else {
            view.setOnClickListener { action.run() }
        }
    }

    override fun setButtonConfigurer(configurer: ButtonConfigurer?) {
        buttonConfigurer = configurer
    }

    override fun setClickHandler(handler: ClickHandler?) {
        clickHandler = handler
    }
}
