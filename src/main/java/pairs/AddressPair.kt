package pairs

import app.messages.Address

/** The pickup and destination addresses of an order being created; either may be missing. */
class AddressPair(
    @JvmField val pickup: Address?,
    @JvmField val destination: Address?,
)
