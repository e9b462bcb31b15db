package com.lanviren.taxi.android.presentation.transactiondetails;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionDetailsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /** A tap on a row of the wallet's history opens the details of that transaction. */
    @Test
    public void aHistoryRowOpensItsTransaction() throws Exception {
        server = StandIn.start();
        server.state.topUpWallet(2_500L, "Coupon SPRING25");
        // The wallet (the side menu's row after the launcher sign-in), its History action.
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        androidx.recyclerview.widget.RecyclerView actions = wallet.findViewById(com.lanviren.taxi.customer.R.id.cards);
        runUntil(() -> actions.getChildCount() == 3);
        StandIn.tap(actions.getChildAt(2));
        com.lanviren.taxi.android.presentation.TransactionsActivity list = StandIn.show(StandIn.nextStarted(wallet));
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view);
        runUntil(() -> rows.getChildCount() == 2);
        // The month's header, then the top-up's row.
        StandIn.tap(rows.getChildAt(1));
        TransactionDetailsActivity screen = StandIn.show(StandIn.nextStarted(list));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The transaction's reason and comment, and its rows: the signed amount first, the balance last.
        assertEquals("Top-up", text(screen, avas.ride.taxi.maldives.passenger.R.id.transactionDetailsTty));
        assertEquals("Coupon SPRING25", text(screen, avas.ride.taxi.maldives.passenger.R.id.transactionDetailsExtra));
        androidx.recyclerview.widget.RecyclerView details = screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.transactionDetailsActionsHeader);
        runUntil(() -> details.getChildCount() == 4);
        assertEquals("+25 MVR", text(details.getChildAt(0), avas.ride.taxi.maldives.passenger.R.id.actionDescription));
        assertEquals("25 MVR", text(details.getChildAt(3), avas.ride.taxi.maldives.passenger.R.id.actionDescription));
        // Its toolbar's title, which no code fills, is the layout's.
        assertEquals("Transaction details", text(screen, avas.ride.taxi.maldives.passenger.R.id.title));
        testsupport.OnScreen.assertOnScreen(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.title));
        assertEquals(java.util.List.of(), StandIn.blankViews(details.getRootView()));
        // Its toolbar's back arrow closes it.
        StandIn.tap(screen.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_icon_left));
        runUntil(screen::isFinishing);
    }

    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

}
