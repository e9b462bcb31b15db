package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.passenger.PassengerListener;
import app.presentation.DefaultViewModel;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theAppNavigatorOpensScreensForResultFromTheActivityInFront() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity front = controller.get();
        assertSame(front, navigator.activity);

        // The routers reach it as a PassengerListener too.
        ((PassengerListener) navigator).openActivity(FeedbackTopicsActivity.class, 7, CardScanResult.FADE);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(FeedbackTopicsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);

        navigator.show(3);
        started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(3, started.requestCode);
        assertEquals(com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity.class.getName(),
                started.intent.getComponent().getClassName());

        controller.pause().stop().destroy();
        assertNull(navigator.activity);
    }
}
