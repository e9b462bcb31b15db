package app.route.model;

/**
 * Something drawn on the map (a route, a marker, the tracked car): the map's host attaches it when
 * the map is ready, so it can start drawing, and detaches it when the map goes away.
 */
public abstract class BaseMapItem {

    public abstract void onAttach(Object host);

    public abstract void onDetach(Object host);
}
