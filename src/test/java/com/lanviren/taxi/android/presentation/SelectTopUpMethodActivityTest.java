package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class SelectTopUpMethodActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * The wallet row's Top up (its label tapped, from the side menu's wallet) builds the method choice from the merchant the stand-in
     * pushed: its coupon and card sub-merchants, then each method whose gateway the merchant has, a row each.
     */
    @Test
    public void eachGatewayOfTheMerchantIsListed() throws Exception {
        server = testsupport.StandIn.start();
        for (app.api2.PaymentMethod3 method : java.util.List.of(app.api2.PaymentMethod3.BY_PIX, app.api2.PaymentMethod3.BY_FAWRY,
                app.api2.PaymentMethod3.BY_ORANGE_MONEY, app.api2.PaymentMethod3.BY_RAHAL)) {
            server.state.merchantGateways.put(method, server.state.ids.incrementAndGet());
        }
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        Activity choice = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.topUpChoice(wallet, 6);
        assertEquals(SelectTopUpMethodActivity.class, choice.getClass());
        assertEquals("Payment methods", ((android.widget.TextView) choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_title)).getText().toString());
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < methods.getChildCount(); i++) {
            names.add(((android.widget.TextView) methods.getChildAt(i).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        }
        assertEquals(java.util.List.of("Coupon", "Card", "Pix", "Fawry", "Orange Money", "Rahal"), names);
    }
}
