/*
 * Marks a type as a DialogListener without adding any members.
 */
package app.activity;

import app.presenter2.DialogListener;

public interface ActivityBinding extends DialogListener {
}
