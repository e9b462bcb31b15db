package app.checkout2

import app.activityresult.ResultLauncher
import app.host.HostSession
import app.host.PaymentHost

/**
 * Where a payment authentication is started: the launcher the screen registered, or else the host
 * screen, which must then be able to start the attempt itself.
 */
class HostWrapper private constructor(
    @JvmField val launcher: ResultLauncher?,
    @JvmField val host: PaymentHost?,
) : HostSession {

    constructor(launcher: ResultLauncher) : this(launcher, null)

    constructor(host: PaymentHost) : this(null, host)

    override fun start(args: Any?) {
        val registered = launcher
        if (registered != null) {
            registered.launch(args)
            return
        }
        val session = host as? HostSession
            ?: throw IllegalStateException("The host $host can't start an authentication attempt")
        session.start(args)
    }
}
