// Written from its callers (app.callbacks.TaggedCallback's place search constructor): the place search screen's presenter.
package app.checkout3;

/** Presents the place search; its results become address-point waypoints. */
public class PlaceSearchPresenter {
}
