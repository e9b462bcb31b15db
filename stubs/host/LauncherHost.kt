// Stand-in for stripe-android's AuthActivityStarterHost, under the name the app's code uses.
package host

import app.host.HostSession

/** The screen an authentication is started from when no launcher is registered: it starts the attempt itself. */
interface LauncherHost : HostSession
