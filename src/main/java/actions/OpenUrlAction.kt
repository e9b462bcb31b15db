package actions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.phone2.ForegroundActivityWaiter

/**
 * Opens the url in the foreground activity it is given, as a view intent; a blank url fails with
 * the waiter's blank-url error instead.
 */
class OpenUrlAction(
    @JvmField val waiter: ForegroundActivityWaiter,
    @JvmField val url: String,
) : Vh.f_2 {

    override fun accept(value: Any?) {
        if (url.isBlank()) {
            throw ForegroundActivityWaiter.blankUrlError
        }
        val activity = value as Activity
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
