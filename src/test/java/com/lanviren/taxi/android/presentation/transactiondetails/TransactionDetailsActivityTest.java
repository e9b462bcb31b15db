package com.lanviren.taxi.android.presentation.transactiondetails;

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
import app.mapping2.ViewStateMapper;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void rideRouteOpensTheTransactionDetails() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 6).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        TransactionDetailsActivity screen = Robolectric.buildActivity(TransactionDetailsActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.transactionDetailsRow));
        // The views its presenter's view reader (ViewStateMapper kind 0) binds are made from the layout.
        for (int kind = 0; kind <= 0; kind++) {
            assertNotNull(new ViewStateMapper(kind).apply(screen));
        }
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /** A tap on a row of the wallet's history opens the details of that transaction. */
    @Test
    public void aHistoryRowOpensItsTransaction() throws Exception {
        PassengerApp passengerApp = (PassengerApp) RuntimeEnvironment.getApplication();
        server = StandIn.start();
        server.state.topUpWallet(2_500L, "Coupon SPRING25");
        StandIn.signIn(passengerApp, server, this);

        Context2 navigation = new Context2(passengerApp, passengerApp.getSubComponent(), passengerApp.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.checkout.flow.Controller history = new app.navigation2.ListFactory(navigation, new app.messages.EntityId(0L, server.state.walletId), 0).get();
        new app.navigation2.WalletScreenRouter(navigation, 14).accept(history.register());
        com.lanviren.taxi.android.presentation.TransactionsActivity list = Robolectric.buildActivity(
                com.lanviren.taxi.android.presentation.TransactionsActivity.class, shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view);
        runUntil(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return rows.getChildCount() == 2;
        });
        // The month's header, then the top-up's row.
        rows.getChildAt(1).performClick();
        runUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        TransactionDetailsActivity screen = Robolectric.buildActivity(TransactionDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The transaction's reason and comment, and its rows: the signed amount first, the balance last.
        assertEquals("Top-up", text(screen, avas.ride.taxi.maldives.passenger.R.id.transactionDetailsTty));
        assertEquals("Coupon SPRING25", text(screen, avas.ride.taxi.maldives.passenger.R.id.transactionDetailsExtra));
        androidx.recyclerview.widget.RecyclerView details = screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.transactionDetailsActionsHeader);
        details.measure(0, 0);
        details.layout(0, 0, 1000, 2000);
        assertEquals(4, details.getChildCount());
        assertEquals("+25 MVR", text(details.getChildAt(0), avas.ride.taxi.maldives.passenger.R.id.actionDescription));
        assertEquals("25 MVR", text(details.getChildAt(3), avas.ride.taxi.maldives.passenger.R.id.actionDescription));
    }

    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

}
