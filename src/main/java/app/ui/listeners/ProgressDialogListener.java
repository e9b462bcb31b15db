// Written from its caller (app.payment.ValueExtractor, kind 20): a screen's progress dialog, as the base presenter's request queue binds it.
package app.ui.listeners;

/** The progress dialog of a screen (BaseActivity.progressDialog's value); the queue presenter binds its requests to it. */
public interface ProgressDialogListener {
}
