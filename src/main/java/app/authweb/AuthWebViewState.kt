package app.authweb

/** The state of the authentication web page: [finished] once the page has reached its return address. */
class AuthWebViewState {
    @JvmField
    var finished: Boolean = false
}
