package com.lanviren.taxi.android.presentation.flocash;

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
import app.screen.FieldExtractor;
import app.factory2.AppComponent;
import app.factory2.NavigateToActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class FlocashPaymentActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * With the merchant's MTN (Flocash) gateway, the wallet's top-up choice lists MTN MoMo; its account sheet,
     * continued with the user's phone, goes on to the top-up form, whose amount goes on to the confirmation.
     */
    @Test
    public void mtnFromTheWalletsTopUpGoesThroughItsAccountSheetToTheTopUpForm() throws Exception {
        server = testsupport.StandIn.start();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_MTN, server.state.ids.incrementAndGet());
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        androidx.recyclerview.widget.RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        testsupport.StandIn.runUntil(() -> laidOut(strip) > 0);
        strip.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.first_option_group_top_line).performClick();
        Activity choice = testsupport.StandIn.show(testsupport.StandIn.nextStarted(wallet));
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.runUntil(() -> laidOut(methods) == 3);
        android.widget.TextView mtn = methods.getChildAt(2).findViewById(com.lanviren.taxi.customer.R.id.content);
        assertEquals("MTN MoMo", mtn.getText().toString());
        methods.getChildAt(2).performClick();
        // The account sheet shows the user's phone; continuing closes it and opens the top-up form.
        Activity sheet = testsupport.StandIn.show(testsupport.StandIn.nextStarted(choice));
        assertEquals(PaymentAccountDetailsActivity.class, sheet.getClass());
        com.lanviren.taxi.design.customviews.textfield.ContextTextField phone = sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_detect_card);
        testsupport.StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        sheet.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_account_credit_voucher).performClick();
        testsupport.StandIn.runUntil(sheet::isFinishing);
        Activity form = testsupport.StandIn.show(testsupport.StandIn.nextStarted(sheet));
        android.widget.TextView title = form.findViewById(com.lanviren.taxi.android.R.id.top_up_title);
        testsupport.StandIn.runUntil(() -> "MTN MoMo".contentEquals(title.getText()));
        ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input)).setText("2000");
        form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button).performClick();
        assertEquals(com.lanviren.taxi.android.presentation.TopUpConfirmationActivity.class.getName(),
                testsupport.StandIn.nextStarted(form).getComponent().getClassName());
    }

    private static int laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }

    @Test
    public void navigatorOpensTheFlocashPayment() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigateToActivity(new AppComponent(app, app.getSubComponent(), app.getAppComponent().c), 17).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        FlocashPaymentActivity screen = Robolectric.buildActivity(FlocashPaymentActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.flocash_payment_html));
        // The views its presenter's view reader (FieldExtractor kinds 14 and 15) binds are made from the layout.
        for (int kind = 14; kind <= 15; kind++) {
            assertNotNull(new FieldExtractor(kind).apply(screen));
        }
    }
}
