package model

import app.messages.GeoPoint

/**
 * One point of a route estimate request: where it lies.
 */
data class RoutePoint(@JvmField val location: GeoPoint)
