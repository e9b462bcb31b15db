package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivityTest;
import com.lanviren.taxi.passenger.application.PassengerApp;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PassengerCreditCardsActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * The wallet's payment methods row (from the side menu) opens the cards screen; its add button opens the add-card
     * form over the merchant's card gateway. A number that fails the check is refused there, a good one is saved with
     * the stand-in (its fields encrypted with the gateway's key) and listed; a second card is listed under it.
     */
    @Test
    public void twoCardsAddedFromTheWalletAreListedAndABadNumberIsRefused() throws Exception {
        server = StandIn.start();
        com.lanviren.taxi.customer.view.CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.sideMenuRow(home, "Wallet"));
        com.lanviren.taxi.customer.view.CustomerWalletActivity wallet = StandIn.show(StandIn.nextStarted(home));
        RecyclerView actions = wallet.findViewById(com.lanviren.taxi.customer.R.id.cards);
        StandIn.runUntil(() -> actions.getChildCount() == 3 && actions.getChildAt(0).isShown());
        StandIn.tap(actions.getChildAt(0));
        PassengerCreditCardsActivity cards = StandIn.show(StandIn.nextStarted(wallet));
        View add = cards.findViewById(R.id.add_button);
        StandIn.runUntil(() -> add.getVisibility() == View.VISIBLE);
        // The toolbar's title, which no code of the screen fills, holds the screen's name (its cards_title's text).
        assertEquals("Your cards", ((TextView) cards.findViewById(R.id.title)).getText().toString());
        assertEquals("Your cards", ((TextView) cards.findViewById(R.id.cards_title)).getText().toString());

        StandIn.tap(add);
        AddCreditCardActivity form = StandIn.show(StandIn.nextStarted(cards));
        // A number that fails the check leaves the form's add button disabled: nothing can be saved.
        View save = AddCreditCardActivityTest.enterCard(form, "4111 1111 1111 1112");
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertFalse(save.isEnabled());
        assertTrue(server.state.paymentAccounts.isEmpty());
        assertFalse(form.isFinishing());
        StandIn.tap(AddCreditCardActivityTest.enterCard(form, "4111 1111 1111 1111"));
        StandIn.runUntil(form::isFinishing);

        StandIn.tap(add);
        StandIn.tap(AddCreditCardActivityTest.enterCard(StandIn.show(StandIn.nextStarted(cards)), "5555 5555 5555 4444"));
        // Each row shows its card's last digits and its expiry date.
        RecyclerView rows = cards.findViewById(R.id.dialog_view);
        StandIn.runUntil(() -> rows.getChildCount() == 2 && rows.getChildAt(1).isShown());
        assertEquals(2, server.state.paymentAccounts.size());
        assertEquals("* 1111", ((TextView) rows.getChildAt(0).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("* 4444", ((TextView) rows.getChildAt(1).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("12/2030", ((TextView) rows.getChildAt(1).findViewById(R.id.state)).getText().toString());
    }
}
