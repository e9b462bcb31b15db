package com.lanviren.taxi.android.presentation;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import testsupport.StandIn;
import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.checkout.flow.Controller;
import app.payment.model.TransactionKind;
import app.transactions.screen.TransactionsScreen;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theWalletsHistoryShowsItsTopUp() throws Exception {
        server = StandIn.start();
        // The stand-in's wallet was topped up once; the session gets its transactions after sign-in.
        server.state.topUpWallet(2_500L, "Coupon SPRING25");
        TransactionsActivity screen = openTheWalletsHistory();
        Controller controller = screen.screenController;
        // The history shows the month's header and the top-up's row (the presenter's SHOW_TRANSACTIONS).
        RecyclerView list = screen.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view);
        runUntil(() -> list.getChildCount() == 2);
        app.history.TransactionRow row = (app.history.TransactionRow) ((TransactionsScreen) controller.controller.delegate)
                .transactionList.getSectionList().getItem(new list.diff.NumericValue(0, 0));
        assertEquals(TransactionKind.TOP_UP, row.transaction.owner);
        assertEquals(Long.valueOf(2_500L), row.transaction.lookup.amount);
        // The rows carry their texts (RoutePresenter's binders): the month, the top-up's date and its credited amount.
        app.transactions.screen.MonthHeader month = (app.transactions.screen.MonthHeader) ((TransactionsScreen) controller.controller.delegate)
                .transactionList.getSectionList().sections.get(0).header;
        assertEquals(month.title, ((android.widget.TextView) list.getChildAt(0)).getText().toString());
        assertEquals(row.dateFormats.mediumDate.format(row.transaction.timeoutMillis), textOf(list.getChildAt(1), com.lanviren.taxi.android.R.id.transaction_title));
        assertEquals("+25 MVR", textOf(list.getChildAt(1), com.lanviren.taxi.android.R.id.transaction_status));
        // The filter chips show their kinds' labels, the one in use selected.
        RecyclerView filters = screen.findViewById(com.lanviren.taxi.android.R.id.transactions_filter_list);
        runUntil(() -> filters.getChildCount() == 4);
        List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < filters.getChildCount(); i++) {
            labels.add(((com.lanviren.taxi.design.customviews.chip.ImageTextChip) filters.getChildAt(i)).getTextView().getText().toString());
        }
        assertEquals(Arrays.asList("All", "Top-ups", "Payments", "Fines"), labels);
        assertTrue(filters.getChildAt(0).isSelected());
        assertFalse(filters.getChildAt(1).isSelected());
        // The presenter's title is on the screen.
        assertEquals("Transactions", textOf(screen.getWindow().getDecorView(), com.lanviren.taxi.android.R.id.transactions_title));
        // Its toolbar's back arrow shows and closes the history.
        StandIn.tap(screen.findViewById(com.lanviren.taxi.android.R.id.toolbar_icon_left));
        runUntil(screen::isFinishing);
    }

    @Test
    public void theListsEndLoadsTheNextTransactionsAndTheFiltersAndRowsShowTheirOwn() throws Exception {
        server = StandIn.start();
        // 24 transactions, every fourth a payment: the sign-in sends the first page (20); the list scrolled to its end
        // asks for the rest (962).
        for (long i = 1; i <= 24; i++) {
            app.api2.WalletTransactionInfo kept = server.state.topUpWallet(100L * i, "Coupon " + i);
            if (i % 4 == 0) {
                kept.category = app.api2.TransactionType.ORDER_PAYMENT_CASH;
            }
        }
        TransactionsActivity screen = openTheWalletsHistory();
        RecyclerView list = screen.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view);
        // The month's header and the first page's 20 rows, shown.
        runUntil(() -> shownAmounts(list).size() == 20);
        list.scrollBy(0, 1_000_000);
        // The next page's rows show too.
        runUntil(() -> shownAmounts(list).size() == 24);
        assertEquals(amounts(1, 24, 1), new java.util.TreeSet<>(shownAmounts(list)));
        // Each chip, tapped on the phone's screen, shows its kind's rows alone (no fines), the All chip all again.
        RecyclerView filters = screen.findViewById(com.lanviren.taxi.android.R.id.transactions_filter_list);
        StandIn.tap(filters.getChildAt(1));
        java.util.TreeSet<Integer> topUps = amounts(1, 24, 1);
        topUps.removeAll(amounts(4, 24, 4));
        runUntil(() -> new java.util.TreeSet<>(shownAmounts(list)).equals(topUps));
        StandIn.tap(filters.getChildAt(3));
        runUntil(() -> shownAmounts(list).isEmpty());
        StandIn.tap(filters.getChildAt(2));
        runUntil(() -> new java.util.TreeSet<>(shownAmounts(list)).equals(amounts(4, 24, 4)));
        StandIn.tap(filters.getChildAt(0));
        runUntil(() -> shownAmounts(list).size() == 24);
        // A tapped row (scrolled to) opens its own transaction's details.
        android.view.View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView amount = list.getChildAt(i).findViewById(com.lanviren.taxi.android.R.id.transaction_status);
            row = amount != null && amount.getText().toString().equals("+7 MVR") ? list.getChildAt(i) : row;
        }
        list.scrollBy(0, row.getTop() - list.getHeight() / 2);
        runUntil(() -> true);
        StandIn.tap(row);
        Activity details = StandIn.show(StandIn.nextStarted(screen));
        StandIn.runFor(java.time.Duration.ofSeconds(1));
        assertEquals("Coupon 7", ((android.widget.TextView) details.findViewById(avas.ride.taxi.maldives.passenger.R.id.transactionDetailsExtra)).getText().toString());
    }

    /** The whole amounts (MVR) from first to last by step. */
    private static java.util.TreeSet<Integer> amounts(int first, int last, int step) {
        java.util.TreeSet<Integer> amounts = new java.util.TreeSet<>();
        for (int i = first; i <= last; i += step) {
            amounts.add(i);
        }
        return amounts;
    }

    /** The whole amounts the list's rows show, as their status texts give them. */
    private static List<Integer> shownAmounts(RecyclerView list) {
        List<Integer> shown = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView amount = list.getChildAt(i).findViewById(com.lanviren.taxi.android.R.id.transaction_status);
            if (amount != null && amount.getText().length() > 0) {
                shown.add(Integer.valueOf(amount.getText().toString().replaceAll("[^0-9]", "")));
            }
        }
        return shown;
    }

    /** The wallet's History action (opened from the side menu after the launcher sign-in) opens its transactions. */
    private TransactionsActivity openTheWalletsHistory() throws Exception {
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        RecyclerView actions = wallet.findViewById(com.lanviren.taxi.customer.R.id.cards);
        runUntil(() -> actions.getChildCount() == 3);
        StandIn.tap(actions.getChildAt(2));
        return StandIn.show(StandIn.nextStarted(wallet));
    }

    private static String textOf(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

}
