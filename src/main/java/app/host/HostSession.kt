// Where an authentication attempt is started: a registered launcher or the host itself.
package app.host

interface HostSession {

    /** Starts the attempt described by [args]. */
    fun start(args: Any?)
}
