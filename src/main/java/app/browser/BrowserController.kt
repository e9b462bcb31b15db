// Written from its caller (app.payment.threeds2.RetryableTask, kind 17): the controller of the in-app browser screen.
package app.browser

import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity

/** Drives the in-app browser screen [activity]. */
class BrowserController(@JvmField val activity: PassengerWebBrowserActivity)
