package routes

import app.rx.Single
import model.RouteRequest
import model.RoutesResponse
import routing.RouteApi

/**
 * RouteApi over a transport call: each estimate is sent through call, which answers with a single.
 */
class RouteApiClient(
    private val call: (RouteRequest) -> Single<RoutesResponse>,
) : RouteApi {
    override fun estimateRoute(request: RouteRequest): Single<RoutesResponse> = call(request)
}
