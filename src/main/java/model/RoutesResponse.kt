package model

import app.messages.Route

/** The server's answer to a routes request; null when no route was found. */
class RoutesResponse(val routes: List<Route>?)
