package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import com.lanviren.taxi.passenger.application.PassengerApp;
import app.api2.PaymentType;
import app.messages.EntityId;
import app.messages.Money;
import app.processor.Processor;
import app.session.SessionEvent;
import app.session.SessionManager2;
import payment4.PaymentSelection;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CustomerTopUpByCardActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheCardTopUp() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 3).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        CustomerTopUpByCardActivity screen = Robolectric.buildActivity(CustomerTopUpByCardActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.wallet_top_up_by_card_money));
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * A card top-up confirmed with the user's saved card goes to the stand-in's billing, which
     * declines it unless the test has it pay: declined, the confirmation stays for another try;
     * paid, the status screen shows the amount topped up.
     */
    @Test
    public void aCardTopUpIsDeclinedUnlessTheBillingPays() throws Exception {
        PassengerApp passengerApp = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        // The user's saved card, which the stand-in sends after sign-in (looked up by its gateway).
        java.util.List<EntityId> saved = java.util.Collections.singletonList(new EntityId(0L, 7L));
        server.state.addCard(saved.get(0), "4111111111111111", "12", "30");
        Processor scope = passengerApp.getSubComponent().<Processor>createScope(this);
        SessionManager2 session = scope.chatController;
        // The saved cards as the card top-up screen picks them (PaymentRouter 11).
        app.background.CallbackAdapter cards = scope.dispatcher.component.loadCards();
        StandIn.signIn(passengerApp, server, this);
        runUntil(() -> cards.findFirstPresent(saved) != null);
        app.payment5.CardPayment card = cards.findFirstPresent(saved);

        Context2 navigation = new Context2(passengerApp, passengerApp.getSubComponent(), passengerApp.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentSelection selection = new PaymentSelection();
        selection.paymentType = PaymentType.BY_CARD;
        selection.merchant = new EntityId(0L, server.state.walletId);
        selection.customer = new EntityId(0L, server.state.walletMerchantId);
        selection.currency = api.Currency.fromCode(server.state.walletCurrency);
        Money amount = new Money(2_000L, selection.currency);
        // As the card top-up's continue opens its confirmation (TopUpViewModel: PaymentRequest, NavigateToActivity 16).
        app.checkout.flow.Controller confirmation = (app.checkout.flow.Controller) new app.requests.PaymentRequest(navigation, selection, card, amount, 3).get();
        new app.factory2.NavigateToActivity(navigation, 16).accept(confirmation.register());
        com.lanviren.taxi.android.presentation.TopUpConfirmationActivity screen = Robolectric.buildActivity(
                com.lanviren.taxi.android.presentation.TopUpConfirmationActivity.class, shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.callbacks3.TopUpPresenter topUp = (app.callbacks3.TopUpPresenter) confirmation;
        android.view.View confirm = screen.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);

        // Declined by the billing: the confirmation stays, ready to confirm again; the wallet keeps its balance.
        confirm.performClick();
        runUntil(() -> server.state.cardPaymentOrders.size() == 1 && !topUp.confirming);
        assertTrue(confirm.isEnabled());
        assertNull(shadowOf(screen).peekNextStartedActivityForResult());
        assertEquals(0L, server.state.walletBalance);

        // Paid: the wallet is topped up and the status screen shows the amount.
        server.state.cardTopUpsPaid = true;
        confirm.performClick();
        runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(2_000L, server.state.walletBalance);
        CustomerTopUpStatusActivity status = Robolectric.buildActivity(CustomerTopUpStatusActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("20 MVR", ((android.widget.TextView) status.findViewById(avas.ride.taxi.maldives.passenger.R.id.top_up_status_message)).getText().toString());
    }

}
