package sources

/**
 * Where route estimates come from: api is the routes client to ask.
 */
class RouteSource(@JvmField val api: Any)
