/*
 * Joins event receiving and route listening into one screen type and adds no members.
 */
package app.presentation.order;

import app.events3.Receiver;

import app.route.model.RouteListener;

public interface OrderScreen extends Receiver, RouteListener {
}
