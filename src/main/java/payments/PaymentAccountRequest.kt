package payments

import app.emit.ResultCallback

/**
 * A request to add the passenger's payment accounts for some payment gateways; its callback gets
 * the added accounts, or the error that stopped it.
 */
class PaymentAccountRequest(@JvmField val callback: ResultCallback)
