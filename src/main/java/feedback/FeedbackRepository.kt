// Written from its callers: app.order.events.TripPresenter
package feedback

/** Sends trip feedback. */
class FeedbackRepository
