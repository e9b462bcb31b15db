package com.lanviren.taxi.android.presentation.flocash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.flow.Controller;
import app.emergency.BaseActivity;
import app.messages.EntityId;
import app.navigation2.Context2;
import app.navigation2.ListFactory;
import app.navigation2.WalletScreenRouter;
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

    @Test
    public void theRahalAccountRouteOpensTheAccountFormWithTheUsersPhone() throws Exception {
        PaymentAccountDetailsActivity screen = openForm();
        assertEquals("+960", ((TextView) screen.findViewById(R.id.payment_account_selected_card)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_account_business).getVisibility());
    }

    @Test
    public void theFilledFormsSubmitSavesTheAccountAtTheStandIn() throws Exception {
        PaymentAccountDetailsActivity screen = openForm();
        TextView submit = screen.findViewById(R.id.payment_account_credit_voucher);
        assertEquals("Save", submit.getText().toString());
        submit.performClick();
        // Saved under the user's phone, the form closes.
        StandIn.runUntil(screen::isFinishing);
        assertEquals("+9607771234", server.state.rahalPhone);
    }

    @Test
    public void theFawryRouteShowsTheContactSheetWithTheUsersPhone() throws Exception {
        // As the wallet's Fawry payment opens it (PaymentFlowHandler 5): ListFactory 2, WalletScreenRouter 23.
        PaymentAccountDetailsActivity screen = openForm(2, 23);
        TextView title = screen.findViewById(R.id.title);
        StandIn.runUntil(() -> "Top up with Fawry".equals(title.getText().toString()));
        assertEquals("+960", ((TextView) screen.findViewById(R.id.payment_account_selected_card)).getText().toString());
        // Its e-mail input shows, the account form's name inputs don't.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.payment_account_business).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.payment_account_credit_cash).getVisibility());
    }

    private PaymentAccountDetailsActivity openForm() throws Exception {
        return openForm(3, 25);
    }

    /** The account form as the wallet's route opens it for the controller ListFactory builds, once it shows the user's phone. */
    private PaymentAccountDetailsActivity openForm(int form, int route) throws Exception {
        server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        StandIn.signIn(app, server, this);
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // As the wallet's Rahal payment opens it (PaymentFlowHandler 12): ListFactory 3 builds the
        // account presenter for the gateway, WalletScreenRouter 25 shows its screen.
        Controller account = new ListFactory(navigation, new EntityId(0L, 7L), form).get();
        // The user's profile (pushed after the login) is where its phone comes from.
        StandIn.runUntil(() -> account.getSession().profile != null);
        new WalletScreenRouter(navigation, route).accept(account.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(PaymentAccountDetailsActivity.class.getName(), started.getComponent().getClassName());
        PaymentAccountDetailsActivity screen = Robolectric.buildActivity(PaymentAccountDetailsActivity.class, started).setup().get();
        assertFalse(screen.isFinishing());

        // No account is known, so the phone comes from the user's profile: its calling code and number.
        ContextTextField phone = screen.findViewById(R.id.payment_account_detect_card);
        StandIn.runUntil(() -> "7771234".equals(phone.getText()));
        return screen;
    }
}
