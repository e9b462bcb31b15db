// The top-up flow's settings: the top-up methods it accepts and the logger its steps report to.
package app.payment4

import app.logging.Logger2

class TopUpFlow(
    @JvmField val topUpMethods: Collection<*>,
    @JvmField val logger: Logger2,
)
