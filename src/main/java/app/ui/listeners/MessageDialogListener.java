// Written from its caller (app.payment.ValueExtractor, kind 19): a screen's message dialog, as the base presenter's id request queue binds it.
package app.ui.listeners;

/** The message dialog of a screen (BaseActivity.messageDialog's value); the queue presenter binds its requests to it. */
public interface MessageDialogListener {
}
