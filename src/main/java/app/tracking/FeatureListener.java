/*
 * Marker interface that adds nothing to DialogListener.
 */
package app.tracking;

import app.presenter2.DialogListener;

public interface FeatureListener extends DialogListener {
}
