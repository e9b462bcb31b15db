package routing

import app.rx.Single
import model.RouteRequest
import model.RoutesResponse

/**
 * The routes service: estimates the routes through a request's points.
 */
interface RouteApi {
    fun estimateRoute(request: RouteRequest): Single<RoutesResponse>
}
