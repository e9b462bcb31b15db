package com.lanviren.taxi.customer.view;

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
import app.navigation2.Context2;
import app.navigation2.WalletScreenRouter;
import app.navigation2.PageFactory;
import app.checkout.flow.Controller;
import android.os.Looper;
import android.widget.EditText;
import payment4.PaymentSelection;
import app.api2.PaymentType;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCouponActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheCouponTopUp() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 1).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CustomerTopUpByCouponActivity screen = Robolectric.buildActivity(CustomerTopUpByCouponActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.customer.R.id.coupon));
    }

    @Test
    public void aCouponTopUpShowsItsForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // As the wallet opens a coupon top-up (PaymentFlowHandler 15): PageFactory 4 builds the
        // coupon presenter for the selection, WalletScreenRouter 1 opens its screen for the presenter's id.
        PaymentSelection selection = new PaymentSelection();
        selection.paymentType = PaymentType.BY_COUPON;
        Controller controller = new PageFactory(navigation, selection, 4).get();
        new WalletScreenRouter(navigation, 1).accept(controller.register());
        CustomerTopUpByCouponActivity screen = Robolectric.buildActivity(CustomerTopUpByCouponActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View add = screen.findViewById(com.lanviren.taxi.customer.R.id.add_button);
        EditText code = ((com.lanviren.taxi.design.customviews.textfield.ContextTextField)
                screen.findViewById(com.lanviren.taxi.customer.R.id.coupon)).editText;
        // A typed code is checked by the presenter (ALLOW_ACTIVATE): a code may be activated, an empty one not.
        code.setText("SPRING25");
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(add.isEnabled());
        code.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isEnabled());
    }
}
