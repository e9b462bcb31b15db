package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.factory2.AppComponent;
import app.factory2.NavigateToActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomIntegrationActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theComponentOpensTheIntegrationPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen component opens the custom integration through NavigateToActivity index 10.
        new NavigateToActivity(new AppComponent(app, null, navigator), 10).accept(31);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(31, started.requestCode);

        CustomIntegrationActivity screen = Robolectric.buildActivity(CustomIntegrationActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        WebView web = (WebView) screen.webViewLazy.getValue();
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
