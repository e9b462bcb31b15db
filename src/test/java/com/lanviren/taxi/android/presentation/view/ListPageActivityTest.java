package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class ListPageActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuOpensTheListPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu opens the list page through NavigationHandler destination 7.
        new NavigationHandler(new Context2(app, null, navigator), 7).accept(27);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(27, started.requestCode);

        ListPageActivity screen = Robolectric.buildActivity(ListPageActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.firstButtonLazy.getValue());
        assertNotNull(screen.actionSectionLazy.getValue());
    }
}
