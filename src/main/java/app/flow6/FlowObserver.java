/*
 * Adds no members of its own, so any DialogListener method is all an implementer must supply.
 */
package app.flow6;

import app.presenter2.DialogListener;

public interface FlowObserver extends DialogListener {
}
