/*
 * A DialogListener subtype that declares no members of its own.
 */
package app.share;

import app.presenter2.DialogListener;

public interface ShareTarget extends DialogListener {
}
