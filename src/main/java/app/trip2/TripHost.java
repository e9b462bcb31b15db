/*
 * Combines Receiver and RouteListener into one type; TipValueMapper casts it to
 * CustomerTripActivity.
 */
package app.trip2;

import app.events3.Receiver;
import app.route.model.RouteListener;

public interface TripHost extends Receiver, RouteListener {
}
