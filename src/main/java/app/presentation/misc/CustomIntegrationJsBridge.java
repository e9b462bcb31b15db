/*
 * Object exposed to a WebView's JavaScript. Page script calls onDeliveryCompleted, which hands
 * ConsumerTask(12) to the activity's runWithConnector unless the activity is finishing.
 */
package app.presentation.misc;

import android.webkit.JavascriptInterface;

import app.cache.ConsumerTask;
import app.emergency.BaseActivity;

import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;

public final class CustomIntegrationJsBridge {
    public final CustomIntegrationActivity activity;

    public CustomIntegrationJsBridge(CustomIntegrationActivity customIntegrationActivity) {
        this.activity = customIntegrationActivity;
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not the UI thread.
     */
    @JavascriptInterface
    public final void onDeliveryCompleted() {
        BaseActivity baseActivity = this.activity;
        if (baseActivity.isFinishing()) {
            return;
        }
        baseActivity.runWithConnector(new ConsumerTask(12));
    }
}
