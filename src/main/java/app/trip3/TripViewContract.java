/*
 * Type that the trip screen's presenter is bound to; it adds nothing to DialogListener.
 */
package app.trip3;

import app.presenter2.DialogListener;

public interface TripViewContract extends DialogListener {}
