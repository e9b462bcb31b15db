/*
 * Adds no members to DialogListener; it only names that contract here.
 */
package app.route.ui;

import app.presenter2.DialogListener;

public interface RouteScreen extends DialogListener {
}
