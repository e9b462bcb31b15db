// Written from its caller (app.mapping2.ViewStateMapper 7-13): the customer select-on-map screen as its view mappers see it.
package app.map;

/**
 * The customer select-on-map screen (CustomerSelectOnMapActivity) as the view mappers take it: they
 * cast it to the screen and read its lazy views. Its view state's dialogs take it as a Receiver.
 */
public interface SelectOnMapView extends app.events3.Receiver {
}
