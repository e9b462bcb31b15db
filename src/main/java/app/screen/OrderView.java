/*
 * Declares the order view as both an event receiver and a route listener.
 */
package app.screen;

import app.events3.Receiver;
import app.route.model.RouteListener;

public interface OrderView extends Receiver, RouteListener {

}
