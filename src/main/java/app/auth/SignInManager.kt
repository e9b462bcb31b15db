// Runs the sign-in screens: logs each screen call and opens pages through its services' navigator.
package app.auth

import app.logging.Logger2

class SignInManager(@JvmField val services: Services) {

    /** What the manager opens screens and keeps settings with. */
    class Services(@JvmField val navigator: Any?)

    @JvmField val logger: Logger2 = Logger2.forClass(javaClass)
}
