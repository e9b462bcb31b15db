/*
 * A DialogListener subtype that declares no members of its own.
 */
package app.callbacks;

import app.presenter2.DialogListener;

public interface RouteScreen extends DialogListener {}
