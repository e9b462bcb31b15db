// Written from its callers (SwitchedCallback kind 20): opens a link's page inside the app.
package pages

import app.rx.Completable
import app.web.WebPage
import verification.PageCallbacks

/**
 * Opens a page in-app for owner: callbacks gives the page, fallback takes the page that could not
 * be shown in-app; the completable ends when the page closes.
 */
interface PageOpener {
    fun open(owner: Any, callbacks: PageCallbacks, fallback: PageFallback): Completable

    /** Shows page outside the app (the browser). */
    fun openExternal(page: WebPage)
}
