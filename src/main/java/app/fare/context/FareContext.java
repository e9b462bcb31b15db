package app.fare.context;

/**
 * What the fare rows are shown with: the distance unit the rates are given in, and the controller
 * whose strings and formats they use.
 */
public final class FareContext {
    public final Object distanceUnit;
    public final Object controller;

    public FareContext(Object distanceUnit, Object controller) {
        this.distanceUnit = distanceUnit;
        this.controller = controller;
    }
}
