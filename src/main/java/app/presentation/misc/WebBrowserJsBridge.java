/*
 * Object exposed to a WebView's JavaScript. Page script calls onOnboardingRequestCompleted, which
 * hands ConsumerTask(13) to the activity's runWithConnector unless the activity is finishing.
 */
package app.presentation.misc;

import android.webkit.JavascriptInterface;

import app.cache.ConsumerTask;
import app.emergency.BaseActivity;

import com.lanviren.taxi.passenger.view.PassengerWebBrowserActivity;

public final class WebBrowserJsBridge {
    public final PassengerWebBrowserActivity activity;

    public WebBrowserJsBridge(PassengerWebBrowserActivity webBrowserActivity) {
        this.activity = webBrowserActivity;
    }

    @JavascriptInterface
    public final void onOnboardingRequestCompleted() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity.isFinishing()) {
            return;
        }
        baseActivity.runWithConnector(new ConsumerTask(13));
    }
}
