/*
 * Combines Receiver and RouteListener into one type and adds no members of its own.
 */
package app.home;

import app.events3.Receiver;

import app.route.model.RouteListener;

public interface HomeView extends Receiver, RouteListener {

}
