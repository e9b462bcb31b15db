package com.lanviren.taxi.android.presentation.flocash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.design.customviews.textfield.ContextTextField;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PaymentAccountDetailsActivityTest {

    private StandInServer server;

    @After
    public void stop() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /** The top-up choice's Rahal row opens the account form with the user's phone; saving it links the account at the stand-in. */
    @Test
    public void theRahalFormSavesTheUsersPhoneAtTheStandIn() throws Exception {
        Activity screen = openForm(app.api2.PaymentMethod3.BY_RAHAL);
        assertEquals("+960", ((TextView) screen.findViewById(R.id.payment_account_selected_card)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_account_business).getVisibility());
        TextView submit = screen.findViewById(R.id.payment_account_credit_voucher);
        assertEquals("Save", submit.getText().toString());
        submit.performClick();
        // Saved under the user's phone, the form closes.
        StandIn.runUntil(screen::isFinishing);
        assertEquals("+9607771234", server.state.rahalPhone);
    }

    /** The top-up choice's Fawry row opens the contact sheet with the user's phone and an e-mail input. */
    @Test
    public void theFawryRowOpensTheContactSheetWithTheUsersPhone() throws Exception {
        Activity screen = openForm(app.api2.PaymentMethod3.BY_FAWRY);
        TextView title = screen.findViewById(R.id.title);
        StandIn.runUntil(() -> "Top up with Fawry".equals(title.getText().toString()));
        assertEquals("+960", ((TextView) screen.findViewById(R.id.payment_account_selected_card)).getText().toString());
        // Its e-mail input shows, the account form's name inputs don't.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_account_business).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_account_credit_cash).getVisibility());
    }

    /**
     * Signs in from the launcher with the merchant's gateway of the method, opens the wallet's top-up choice and picks the
     * method (its third row): the form it opens, once it shows the user's phone.
     */
    private Activity openForm(app.api2.PaymentMethod3 method) throws Exception {
        server = StandIn.start();
        Activity screen = openMethod(server, this, method, null);
        ContextTextField phone = screen.findViewById(R.id.payment_account_detect_card);
        StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        return screen;
    }

    /**
     * With the merchant's gateway of the method, signs in from the launcher, opens the wallet's top-up choice and picks
     * the method (its third row, showing the label where one is given): the account screen it opens.
     */
    static Activity openMethod(server.StandInServer server, Object owner, app.api2.PaymentMethod3 method, String label) throws Exception {
        server.state.merchantGateways.put(method, server.state.ids.incrementAndGet());
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, owner);
        androidx.recyclerview.widget.RecyclerView strip = wallet.findViewById(com.lanviren.taxi.customer.R.id.transactions);
        StandIn.runUntil(() -> laidOut(strip) > 0);
        strip.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.first_option_group_top_line).performClick();
        Activity choice = StandIn.show(StandIn.nextStarted(wallet));
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        StandIn.runUntil(() -> laidOut(methods) == 3);
        if (label != null) {
            assertEquals(label, ((android.widget.TextView) methods.getChildAt(2).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        }
        methods.getChildAt(2).performClick();
        Activity screen = StandIn.show(StandIn.nextStarted(choice));
        assertEquals(PaymentAccountDetailsActivity.class, screen.getClass());
        return screen;
    }

    private static int laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount();
    }
}
