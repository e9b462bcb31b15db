package com.lanviren.taxi.customer.view;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerOnboardingActivityTest {

    StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void theWalletCardShowsTheOnboardingOnceThenTheWallet() throws Exception {
        standIn = StandIn.start();
        standIn.state.walletBalance = 12_550L;
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this);
        // The main screen's wallet card shows once the session's wallet has a balance; its first tap opens the onboarding.
        TextView card = home.findViewById(R.id.appbar);
        StandIn.runUntil(() -> card.isShown() && card.isEnabled() && card.length() > 0);
        assertEquals("125.50 MVR", card.getText().toString());
        StandIn.tap(card);
        CustomerOnboardingActivity onboarding = StandIn.show(StandIn.nextStarted(home));
        assertEquals("Wallet", ((TextView) onboarding.findViewById(R.id.onboarding_title)).getText().toString());
        // Its one page's next button ends it, and the wallet opens.
        TextView next = onboarding.findViewById(R.id.onboarding_next_button);
        assertEquals("Next", next.getText().toString());
        TextView back = onboarding.findViewById(R.id.onboarding_skip_button);
        assertEquals("Back", back.getText().toString());
        testsupport.OnScreen.assertOnScreen(back);
        // The gradient header shows as a band; no view shows blank.
        testsupport.OnScreen.assertOnScreen(onboarding.findViewById(R.id.header));
        assertEquals(java.util.List.of(), StandIn.blankViews(next.getRootView()));
        StandIn.tap(next);
        StandIn.runUntil(onboarding::isFinishing);
        CustomerWalletActivity wallet = StandIn.show(StandIn.nextStarted(home));
        assertFalse(wallet.isFinishing());
        // The next tap of the card goes straight to the wallet.
        assertTrue(card.isShown() && card.isEnabled());
        StandIn.tap(card);
        assertEquals(CustomerWalletActivity.class.getName(), StandIn.nextStarted(home).getComponent().getClassName());
    }
}
