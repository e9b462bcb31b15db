package com.lanviren.taxi.android.presentation.pix;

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
public class PixDetailsActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * With the merchant's Pix gateway and no Pix account of the user's, picking Pix in the wallet's top-up choice (from
     * the side menu's wallet) opens the Pix details; continuing there goes on to the top-up form. With no account to pay
     * from, 20.00 confirmed asks the stand-in for no code and tells the user the payment failed.
     */
    @Test
    public void pixFromTheWalletsTopUpOpensItsDetails() throws Exception {
        server = testsupport.StandIn.start();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_PIX, server.state.ids.incrementAndGet());
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        androidx.recyclerview.widget.RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        testsupport.StandIn.runUntil(() -> laidOut(strip) > 0);
        strip.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.first_option_group_top_line).performClick();
        Activity choice = testsupport.StandIn.show(testsupport.StandIn.nextStarted(wallet));
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.runUntil(() -> laidOut(methods) == 3);
        methods.getChildAt(2).performClick();
        PixDetailsActivity details = testsupport.StandIn.show(testsupport.StandIn.nextStarted(choice));
        android.widget.TextView title = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_title);
        testsupport.StandIn.runUntil(() -> "Pix".contentEquals(title.getText()));
        tap(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button));
        android.content.Intent next = testsupport.StandIn.nextStarted(details);
        assertEquals(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class.getName(), next.getComponent().getClassName());
        Activity form = testsupport.StandIn.show(next);
        com.lanviren.taxi.design.customviews.textfield.ContextTextField amount = form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input);
        testsupport.StandIn.type(amount.editText, "2000");
        tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(() -> confirm.isShown() && confirm.isEnabled());
        tap(confirm);
        android.view.View root = confirmation.getWindow().getDecorView();
        testsupport.StandIn.runUntil(() -> shownText(root, "The payment failed. Please try again."));
        assertEquals(0, server.state.pixCodes.size());
    }

    private static void tap(android.view.View view) {
        assertEquals(true, view.isShown() && view.isEnabled());
        view.performClick();
    }

    private static boolean shownText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shownText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }
}
