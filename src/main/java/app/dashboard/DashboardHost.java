/*
 * Declares no members of its own; it only extends DialogListener.
 */
package app.dashboard;

import app.presenter2.DialogListener;

public interface DashboardHost extends DialogListener {
}
