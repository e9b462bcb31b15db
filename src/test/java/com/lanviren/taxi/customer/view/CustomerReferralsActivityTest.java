package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;


import static testsupport.StandIn.runUntil;

import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerReferralsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void aSignedInUsersReferralCodeShowsAboveTheFooter() throws Exception {
        StandInServer server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        try {
            server.state.referralCode = "RIDE42";
            // The promotions list page (the side menu's row after the launcher sign-in): its referral row.
            com.lanviren.taxi.android.presentation.view.ListPageActivity page =
                    com.lanviren.taxi.android.presentation.view.ListPageActivityTest.openListPage(server, this);
            StandIn.tap(((RecyclerView) page.findViewById(avas.ride.taxi.maldives.passenger.R.id.userDetailCard)).getChildAt(1));
            CustomerReferralsActivity screen = StandIn.show(StandIn.nextStarted(page));
            RecyclerView list = screen.findViewById(R.id.message_views);
            // The pushed referral (269) is its row, with its code; the footer ends the list.
            runUntil(() -> list.getChildCount() == 2);
            assertEquals("RIDE42", ((TextView) list.getChildAt(0).findViewById(R.id.menuTitleTextView)).getText().toString());
            // The toolbar's back arrow closes the screen (SelectionController 0's exit, read by CheckoutStep).
            StandIn.tap(screen.findViewById(R.id.toolbar_icon_left));
            runUntil(screen::isFinishing);
        } finally {
            StandIn.stop(app, server);
        }
    }
}
