package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.customer.payment.StateMapper;
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import app.navigation2.NavigationHandler;
import app.navigation2.ScreenFactory;
import app.checkout.flow.Controller;
import android.os.Looper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheWalletWithItsViews() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        Context2 context = new Context2(app, app.getSubComponent(), app.getAppComponent().c);

        new WalletScreenRouter(context, 4).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        Intent intent = started.intent;
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class, intent).setup().get();
        assertNotNull(wallet.findViewById(R.id.list));
        // The wallet state's presenters read the balance, transactions and cards views (StateMapper 18 to 20).
        assertSame(wallet.findViewById(R.id.balance), ((binding.TextViewBinding) new StateMapper(18).apply(wallet)).view);
        assertNotNull(new StateMapper(19).apply(wallet));
        assertNotNull(new StateMapper(20).apply(wallet));
    }

    @Test
    public void theMenusWalletShowsItsBalance() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // As the main menu's wallet item opens it: ScreenFactory 9 builds the wallet presenter,
        // NavigationHandler 19 opens its screen for the presenter's id.
        Controller controller = new ScreenFactory(navigation, 9).get();
        new NavigationHandler(navigation, 19).accept(controller.register());
        CustomerWalletActivity wallet = Robolectric.buildActivity(CustomerWalletActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller, wallet.screenController);
    }
}
