package delivery

import app.api2.OrderStatus

/**
 * A ride order as the status filters see it: currentStatus is the status it has now.
 */
interface Order {
    fun currentStatus(): OrderStatus
}
