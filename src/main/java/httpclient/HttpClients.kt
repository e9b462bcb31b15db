package httpclient

/** The factory the app's raw HTTP requests build their clients with. */
object HttpClients {
    @JvmField
    var factory: ClientFactory = ClientFactory()
}
