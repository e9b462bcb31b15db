package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import app.inapp.TipRatesProvider;
import app.navigation.ActivityNavigator;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerDefaultTipActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theWalletRouterOpensTheDefaultTip() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The wallet opens the default tip through WalletScreenRouter route 5.
        new WalletScreenRouter(new Context2(app, null, navigator), 5).accept(25);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(25, started.requestCode);

        CustomerDefaultTipActivity screen = Robolectric.buildActivity(CustomerDefaultTipActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.tipLazy.getValue());
        assertNotNull(screen.tipPercentLazy.getValue());
    }

    @Test
    public void theWalletOpensTheDefaultTipForItsController() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The wallet opens the default tip (ScreenFactory 16: CheckoutStep 0) through WalletScreenRouter route 5.
        app.checkout.flow.Controller tips = new app.navigation2.ScreenFactory(navigation, 16).get();
        new WalletScreenRouter(navigation, 5).accept(tips.register());
        android.content.Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerDefaultTipActivity screen = Robolectric.buildActivity(CustomerDefaultTipActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // The controller built (its tips screen state read under its own names) and the screen opened for it.
        assertEquals(tips.register(), intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
    }

    @Test
    public void theDefaultTipShowsTheTipOptions() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller tips = new app.navigation2.ScreenFactory(navigation, 16).get();
        new WalletScreenRouter(navigation, 5).accept(tips.register());
        CustomerDefaultTipActivity screen = Robolectric.buildActivity(CustomerDefaultTipActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The tips presenter's state (its TipRatesProvider) loads the stored default tip: the rates show, none stored picks "no tip".
        androidx.recyclerview.widget.RecyclerView options = screen.findViewById(com.lanviren.taxi.customer.R.id.list_percent_map);
        assertEquals(TipRatesProvider.TIP_RATES.size(), options.getChildCount());
        assertTrue(options.getChildAt(0).isSelected());
        assertFalse(options.getChildAt(1).isSelected());
    }

    @Test
    public void aChosenTipIsStoredAndClosesTheScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller tips = new app.navigation2.ScreenFactory(navigation, 16).get();
        new WalletScreenRouter(navigation, 5).accept(tips.register());
        CustomerDefaultTipActivity screen = Robolectric.buildActivity(CustomerDefaultTipActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A picked rate is written as the default tip (no tip extras: the shared key) and the tips screen finishes.
        androidx.recyclerview.widget.RecyclerView options = screen.findViewById(com.lanviren.taxi.customer.R.id.list_percent_map);
        options.getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(TipRatesProvider.TIP_RATES.get(2)), ((app.document.Preferences) ((TipRatesProvider) ((app.checkout3.CheckoutStep) tips).state).services.source).getString("defaultTipsTag"));
        assertTrue(tips.isFinished);
    }
}
