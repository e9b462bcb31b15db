package routing

import app.messages.Route

/** One route of a routes response, as the route choice lists it. */
class RouteItem(@JvmField val route: Route)
