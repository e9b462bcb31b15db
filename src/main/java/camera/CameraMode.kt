// Written from its callers: app.order.events.TripPresenter
package camera

/** How the trip map's camera follows the route. */
enum class CameraMode { INVISIBLE, FOLLOW, FIT_ROUTE }
