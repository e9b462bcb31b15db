/*
 * A Receiver under this name, with no members of its own.
 */
package app.presenter2;

import app.events3.Receiver;

public interface DialogListener extends Receiver {}
