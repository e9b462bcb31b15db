package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import avas.ride.taxi.maldives.passenger.R;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ListPageActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theMenusPromotionsRowShowsTheRewardsRowsWithTheirTexts() throws Exception {
        server = StandIn.start();
        ListPageActivity screen = openListPage(server, this);
        RecyclerView rows = screen.findViewById(R.id.userDetailCard);
        // The dashboard's rows (RewardKind COUPON, REFERRAL), each named by its binder (ItemSelectionHandler 6).
        View coupon = rows.findViewHolderForAdapterPosition(0).itemView;
        View referral = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Promo Code", ((TextView) coupon.findViewById(R.id.emptyTextView)).getText().toString());
        assertEquals("Invite friends and get rewards", ((TextView) referral.findViewById(R.id.emptyTextView)).getText().toString());
        assertEquals(java.util.List.of(), StandIn.blankViews(screen.getWindow().getDecorView()));
    }

    /** Signed in from the launcher on the main screen: the side menu's promotions row (its fifth) opens the list page, its rows shown. */
    public static ListPageActivity openListPage(server.StandInServer server, Object owner) throws Exception {
        com.lanviren.taxi.customer.view.CustomerMainActivity main = StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, owner);
        StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.sideMenuRow(main, 4));
        ListPageActivity page = StandIn.show(StandIn.nextStarted(main));
        RecyclerView rows = page.findViewById(R.id.userDetailCard);
        StandIn.runUntil(() -> rows.getChildCount() == 2 && rows.getChildAt(1).isShown());
        return page;
    }
}
