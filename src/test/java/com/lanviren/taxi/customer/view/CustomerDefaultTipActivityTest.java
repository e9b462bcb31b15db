package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.StandIn.runUntil;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.inapp.TipRatesProvider;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerDefaultTipActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aTipChosenFromTheWalletsTipsRowIsTheDefaultTip() throws Exception {
        server = StandIn.start();
        CustomerMainActivity home = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        // The side menu's wallet row opens the wallet; its tips row (WalletPresenter's SELECT_ACTION TIPS, between the
        // cards and the history) shows the default tip, none yet, and opens the default tip.
        RecyclerView menu = home.findViewById(R.id.side_menu_main_list);
        runUntil(() -> menu.getChildCount() > 2);
        // The menu button opens the side menu.
        StandIn.tap(home.findViewById(R.id.indicator_tick));
        runUntil(() -> menu.getChildAt(2).isShown());
        StandIn.tap(menu.getChildAt(2));
        CustomerWalletActivity wallet = StandIn.show(StandIn.nextStarted(home));
        RecyclerView actions = wallet.findViewById(R.id.cards);
        runUntil(() -> actions.getChildCount() == 3);
        TextView tip = actions.getChildAt(1).findViewById(R.id.action_item_secondary_text);
        assertEquals("0%", tip.getText().toString());
        StandIn.tap(actions.getChildAt(1));
        CustomerDefaultTipActivity screen = StandIn.show(StandIn.nextStarted(wallet));
        // The rates show, "no tip" chosen; a picked rate is stored as the default tip and the screen closes.
        RecyclerView options = screen.findViewById(R.id.list_percent_map);
        runUntil(() -> options.getChildCount() == TipRatesProvider.TIP_RATES.size());
        assertTrue(options.getChildAt(0).isSelected());
        assertFalse(options.getChildAt(2).isSelected());
        StandIn.tap(options.getChildAt(2));
        runUntil(screen::isFinishing);
        // The wallet's tips row shows it.
        runUntil(() -> !"0%".contentEquals(tip.getText()));
    }
}
