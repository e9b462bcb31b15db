package app.authweb

/** The authentication web page's model: the [args] the page was opened with. */
class AuthWebViewModel(@JvmField val args: Args) {

    /** What the page was opened with: the address of the page that sent the customer (null for none). */
    class Args(@JvmField val referrer: String?)
}
