package app.dispatch2

import logging.Logger

/**
 * Estimates routes for the chosen places; logger receives the reasons an estimate is not asked for.
 */
class RouteEstimator(@JvmField val logger: Any = Logger.forClass(RouteEstimator::class.java))
