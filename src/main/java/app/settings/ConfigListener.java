/*
 * Adds no members to DialogListener; it only provides a separate type for config dialog listeners.
 */
package app.settings;

import app.presenter2.DialogListener;

public interface ConfigListener extends DialogListener {
}
