package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;

import testsupport.StandIn;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviren.taxi.android.presentation.TransactionsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import server.StandInServer;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerWalletActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSideMenusWalletShowsItsBalanceActionsAndHistory() throws Exception {
        server = StandIn.start();
        server.state.walletBalance = 12_550L;
        server.state.topUpWallet(2_500L, "Coupon SPRING25");
        CustomerWalletActivity wallet = openWalletFromTheMenu(server, this);
        // The wallet strip: the wallet's merchant and balance, and the add row; then the wallet's actions.
        RecyclerView strip = wallet.findViewById(R.id.transactions);
        RecyclerView actions = wallet.findViewById(R.id.cards);
        runUntil(() -> strip.getChildCount() == 2 && actions.getChildCount() == 3);
        // The toolbar's title, which no code of the screen fills, holds the screen's name.
        assertEquals("Wallet", ((android.widget.TextView) wallet.findViewById(R.id.title)).getText().toString());
        assertEquals("Stand-in Taxi", textOf(strip.getChildAt(0), R.id.spacer_title_text));
        assertEquals("150.50 MVR", textOf(strip.getChildAt(0), R.id.spacer_value_amount));
        assertEquals("Add", textOf(strip.getChildAt(1), R.id.spacer_title_text));
        assertEquals("Default tips", textOf(actions.getChildAt(1), R.id.action_item_main_text));
        assertEquals("History", textOf(actions.getChildAt(2), R.id.action_item_main_text));
        // A tap on the wallet selects it; one on History opens the wallet's transactions, which list its top-up.
        StandIn.tap(strip.getChildAt(0));
        StandIn.tap(actions.getChildAt(2));
        TransactionsActivity history = StandIn.show(StandIn.nextStarted(wallet));
        RecyclerView rows = history.findViewById(com.lanviren.taxi.android.R.id.transactions_list_view);
        runUntil(() -> rows.getChildCount() == 2);
        assertEquals("+25 MVR", textOf(rows.getChildAt(1), com.lanviren.taxi.android.R.id.transaction_status));
        // The payments chip leaves no row; all of them shows the top-up again, whose tap opens its details.
        RecyclerView filters = history.findViewById(com.lanviren.taxi.android.R.id.transactions_filter_list);
        runUntil(() -> filters.getChildCount() == 4);
        StandIn.tap(filters.getChildAt(2));
        runUntil(() -> rows.getChildCount() == 0);
        StandIn.tap(filters.getChildAt(0));
        runUntil(() -> rows.getChildCount() == 2);
        StandIn.tap(rows.getChildAt(1));
        assertEquals(com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity.class.getName(),
                StandIn.nextStarted(history).getComponent().getClassName());
    }

    @Test
    public void theWalletsAboutOpensAboutWalletAndItsBackArrowClosesIt() throws Exception {
        server = StandIn.start();
        CustomerWalletActivity wallet = openWalletFromTheMenu(server, this);
        android.widget.TextView about = wallet.findViewById(R.id.toolbar_button_right);
        runUntil(() -> about.getVisibility() == android.view.View.VISIBLE && "About".contentEquals(about.getText()));
        StandIn.tap(about);
        CustomerAboutWalletActivity screen = StandIn.show(StandIn.nextStarted(wallet));
        // The wallet's questions and answers; a minute later the back arrow closes the screen.
        android.widget.TextView text = screen.findViewById(R.id.subtitle);
        runUntil(() -> text.getText().toString().startsWith("What is the Wallet?"));
        StandIn.runFor(java.time.Duration.ofMinutes(1));
        StandIn.tap(screen.findViewById(R.id.toolbar_icon_left));
        runUntil(screen::isFinishing);
    }

    private static String textOf(android.view.View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A user signed in from the launcher on the main screen, whose side menu (opened by its menu button) has a wallet
     * row that opens the wallet.
     */
    public static CustomerWalletActivity openWalletFromTheMenu(StandInServer server, Object owner) throws Exception {
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, owner);
        StandIn.tap(home.getMenuView());
        RecyclerView rows = home.findViewById(R.id.side_menu_main_list);
        runUntil(() -> rows.getChildCount() > 2 && rows.getChildAt(2).isShown() && "Wallet".equals(
                ((android.widget.TextView) rows.getChildAt(2).findViewById(R.id.MultiMenuItem_TitleView)).getText().toString()));
        StandIn.tap(rows.getChildAt(2));
        return StandIn.show(StandIn.nextStarted(home));
    }

    /**
     * The wallet row's Top up, tapped where a user sees its label: the top-up choice it opens, once it lists the given
     * number of methods.
     */
    public static android.app.Activity topUpChoice(android.app.Activity wallet, int methods) throws Exception {
        RecyclerView strip = wallet.findViewById(R.id.transactions);
        runUntil(() -> strip.getChildCount() > 0 && "Top up".equals(textOf(strip.getChildAt(0), R.id.first_option_group_bottom_line)));
        StandIn.tap(strip.getChildAt(0).findViewById(R.id.first_option_group_top_line));
        android.app.Activity choice = StandIn.show(StandIn.nextStarted(wallet));
        RecyclerView list = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        runUntil(() -> list.getChildCount() == methods);
        return choice;
    }

    private StandInServer server;

    @After
    public void stopTheSession() throws Exception {
        // The session's client would go on reconnecting to the stand-in's port after this test.
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }
}
