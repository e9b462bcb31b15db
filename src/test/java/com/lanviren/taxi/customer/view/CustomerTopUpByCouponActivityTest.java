package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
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
import app.messages.EntityId;
import server.StandInServer;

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

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aKnownCouponTopsTheWalletUpAndAnUnknownOneIsRefused() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        server.state.walletBalance = 1_000L;
        server.state.coupons.put("SPRING25", 2_500L);
        StandIn.signIn(app, server, this);

        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The user's wallet at the stand-in's merchant, as the wallet's top-up hands it on (PaymentFlowHandler 15).
        PaymentSelection selection = new PaymentSelection();
        selection.paymentType = PaymentType.BY_COUPON;
        selection.merchant = new EntityId(0L, server.state.walletId);
        selection.customer = new EntityId(0L, server.state.walletMerchantId);
        Controller controller = new PageFactory(navigation, selection, 4).get();
        new WalletScreenRouter(navigation, 1).accept(controller.register());
        CustomerTopUpByCouponActivity screen = Robolectric.buildActivity(CustomerTopUpByCouponActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.lanviren.taxi.design.customviews.textfield.ContextTextField field = screen.findViewById(com.lanviren.taxi.customer.R.id.coupon);
        // The screen's texts: its field is the top-up code's, its button activates it.
        assertEquals("Enter the code", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.top_up_coupon_title)).getText().toString());
        assertEquals("Top-up code", field.topHint.getText().toString());
        assertEquals("Activate", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.customer.R.id.add_button)).getText().toString());
        // An unknown code: the stand-in refuses it (INVALID_CODE) and the refusal shows on the code field.
        field.editText.setText("NOSUCH");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.lanviren.taxi.customer.R.id.add_button).performClick();
        runUntil(() -> field.message.getText().length() > 0);
        assertEquals(android.view.View.VISIBLE, field.message.getVisibility());
        assertEquals("Top-up code is invalid", field.message.getText().toString());
        assertEquals(1_000L, server.state.walletBalance);

        // A known code: the stand-in adds the coupon's amount, and the top-up's status screen opens with it.
        field.editText.setText("SPRING25");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(com.lanviren.taxi.customer.R.id.add_button).performClick();
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(3_500L, server.state.walletBalance);
        com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity status = Robolectric.buildActivity(
                com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("25 MVR", ((android.widget.TextView) status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_message)).getText().toString());

        // The new balance the stand-in pushed shows in the wallet (the main menu's wallet screen).
        Controller wallet = new app.navigation2.ScreenFactory(navigation, 9).get();
        new app.navigation2.NavigationHandler(navigation, 19).accept(wallet.register());
        CustomerWalletActivity walletScreen = Robolectric.buildActivity(CustomerWalletActivity.class,
                shadowOf(status).getNextStartedActivityForResult().intent).setup().get();
        androidx.recyclerview.widget.RecyclerView wallets = walletScreen.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        java.util.function.Supplier<String> balance = () -> {
            wallets.measure(0, 0);
            wallets.layout(0, 0, 1000, 2000);
            return wallets.getChildCount() == 0 ? null : ((android.widget.TextView) wallets.getChildAt(0)
                    .findViewById(com.lanviren.taxi.customer.R.id.spacer_value_amount)).getText().toString();
        };
        runUntil(() -> "35 MVR".equals(balance.get()));
    }

}
