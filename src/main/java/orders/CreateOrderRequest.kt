package orders

import app.api2.OrderDetails
import app.messages.Address

/**
 * The request that creates an order: its details and the pickup and destination addresses.
 */
class CreateOrderRequest {
    @JvmField var details: OrderDetails = OrderDetails()
    @JvmField var pickup: Address? = null
    @JvmField var destination: Address? = null
}
