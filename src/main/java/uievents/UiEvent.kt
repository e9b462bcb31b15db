// Written from its callers: app.order.events.TripPresenter
package uievents

/** An event a screen's view sends to its presenter: the controller's action (handleAction's LabeledValue). */
typealias UiEvent = app.pairs.LabeledValue<*, *>
