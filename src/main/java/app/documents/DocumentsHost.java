/*
 * Declares no members of its own; it only extends DialogListener.
 */
package app.documents;

import app.presenter2.DialogListener;

public interface DocumentsHost extends DialogListener {
}
