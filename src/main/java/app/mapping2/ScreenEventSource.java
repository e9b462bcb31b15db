/*
 * Declares no members of its own; it only re-exposes DialogListener under this package.
 */
package app.mapping2;

import app.presenter2.DialogListener;

public interface ScreenEventSource extends DialogListener {
}
