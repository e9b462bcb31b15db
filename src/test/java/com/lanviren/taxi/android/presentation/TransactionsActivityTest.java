package com.lanviren.taxi.android.presentation;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.checkout.flow.Controller;
import app.messages.EntityId;
import app.payment.model.TransactionKind;
import app.transactions.screen.FilterItem;
import app.transactions.screen.TransactionsScreen;
import app.navigation2.Context2;
import app.navigation2.ListFactory;
import app.navigation2.WalletScreenRouter;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void walletRouteOpensTheTransactionsList() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigator follows the activity in front once the app's graph is built.
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new WalletScreenRouter(new Context2(app, app.getSubComponent(), app.getAppComponent().c), 14).accept(5);

        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(5, started.requestCode);
        TransactionsActivity screen = Robolectric.buildActivity(TransactionsActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view));
    }

    @Test
    public void theWalletsHistoryShowsItsPresentersList() {
        PassengerApp passengerApp = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(passengerApp, passengerApp.getSubComponent(), passengerApp.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();

        // As the wallet opens a wallet's history (PaymentFlowHandler 0): ListFactory 0 builds the
        // transactions presenter for the wallet, WalletScreenRouter 14 opens its screen for the presenter's id.
        Controller controller = new ListFactory(navigation, EntityId.of(UUID.randomUUID().toString()), 0).get();
        new WalletScreenRouter(navigation, 14).accept(controller.register());
        TransactionsActivity screen = Robolectric.buildActivity(TransactionsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(controller, screen.screenController);
        // The presenter's filters (SET_FILTER) are on the screen: all, top-ups, payments and fines.
        RecyclerView filters = screen.findViewById(com.lanviren.taxi.android.R.id.transactions_filter_list);
        assertEquals(4, filters.getAdapter().getItemCount());
        // The history starts unfiltered: the filter in use is ANY.
        List<?> items = ((TransactionsScreen) controller.controller.delegate).filterList.items;
        assertEquals(Arrays.asList(TransactionKind.ANY, TransactionKind.TOP_UP, TransactionKind.PAYMENT, TransactionKind.FINE),
                items.stream().map(item -> ((FilterItem) item).kind).collect(Collectors.toList()));
        assertTrue(((FilterItem) items.get(0)).selected);

        // The presenter's title is on the screen.
        assertEquals("Transactions", ((android.widget.TextView) screen.findViewById(com.lanviren.taxi.android.R.id.transactions_title)).getText().toString());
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
        runUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() == 2;
        });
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
        filters.measure(0, 0);
        filters.layout(0, 0, 1000, 200);
        assertEquals(4, filters.getChildCount());
        List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < filters.getChildCount(); i++) {
            labels.add(((com.lanviren.taxi.design.customviews.chip.ImageTextChip) filters.getChildAt(i)).getTextView().getText().toString());
        }
        assertEquals(Arrays.asList("All", "Top-ups", "Payments", "Fines"), labels);
        assertTrue(filters.getChildAt(0).isSelected());
        assertFalse(filters.getChildAt(1).isSelected());
    }

    @Test
    public void theListsEndLoadsTheWalletsNextTransactions() throws Exception {
        server = StandIn.start();
        // 21 top-ups: the sign-in sends the first page (20); the list scrolled to its end asks for the rest (962).
        for (long i = 1; i <= 21; i++) {
            server.state.topUpWallet(100L * i, "Coupon " + i);
        }
        TransactionsActivity screen = openTheWalletsHistory();
        RecyclerView list = screen.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view);
        // The month's header and the first page's 20 rows.
        runUntil(() -> list.getAdapter().getItemCount() == 21);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.scrollBy(0, 1_000_000);
        runUntil(() -> list.getAdapter().getItemCount() == 22);
    }

    /** The wallet's History action (opened from the side menu after the launcher sign-in) opens its transactions. */
    private TransactionsActivity openTheWalletsHistory() throws Exception {
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        RecyclerView actions = wallet.findViewById(com.lanviren.taxi.customer.R.id.cards);
        runUntil(() -> {
            actions.measure(0, 0);
            actions.layout(0, 0, 1000, 2000);
            return actions.getChildCount() == 3;
        });
        actions.getChildAt(2).performClick();
        return StandIn.show(StandIn.nextStarted(wallet));
    }

    private static String textOf(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

}
