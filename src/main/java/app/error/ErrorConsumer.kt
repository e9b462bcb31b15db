// Written from its callers (app.payment.threeds2.LambdaDispatcher kind 0, RetryableTask kind 10): where a 3DS2 attempt starts when no launcher is registered (the host itself), and the card metadata source used when there is no publishable key.
package app.error

import app.checkout2.HostWrapper
import app.host.HostSession
import app.host.PaymentHost
import flows.ReadOnlyState
import kotlinx.coroutines.flow.MutableStateFlow
import lists.ListRequest
import lists.ListSource

/**
 * Built with a host, it starts an authentication attempt on [host] (which must itself be a
 * HostSession). Built with a kind (14: no publishable key), it is a card metadata source that
 * answers nothing and is never busy.
 */
class ErrorConsumer private constructor(
    @JvmField val host: PaymentHost?,
    @JvmField val kind: Int,
) : HostSession, ListSource {

    constructor(host: PaymentHost) : this(host, 0)

    constructor(kind: Int) : this(null, kind)

    override fun start(args: Any?) {
        HostWrapper(host ?: throw IllegalStateException("No host to start an authentication attempt on")).start(args)
    }

    override fun statusFlow(): ReadOnlyState<*> = ReadOnlyState(MutableStateFlow(false))

    override suspend fun fetch(request: ListRequest): List<*>? = null
}
