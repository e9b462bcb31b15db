package ordercreate

import logging.Logger
import orders.CreateOrderRequest

/**
 * Builds the create-order request from the passenger's draft; request is the one being built.
 */
class OrderBuilder {
    @JvmField var request: CreateOrderRequest = CreateOrderRequest()
    @JvmField val logger: Logger = Logger.forClass(OrderBuilder::class.java)
}
