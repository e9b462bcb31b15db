/*
 * A marker interface: an IntentScreen is a DialogListener that adds no members of its own.
 */
package app.receiver2;

import app.presenter2.DialogListener;

public interface IntentScreen extends DialogListener {
}
