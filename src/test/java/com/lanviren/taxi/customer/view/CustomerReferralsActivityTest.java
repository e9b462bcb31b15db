package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import static testsupport.StandIn.runUntil;

import android.widget.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.customer.list.ReferralsViewHolderFactory;
import app.emergency.BaseActivity;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.swipe.ActionSectionView;
import app.widget.AuthButton;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;
import app.checkout.flow.Controller;
import app.navigation2.ScreenFactory;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerReferralsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void thePromotionsRouteOpensTheReferrals() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The promotions screen's referral reward (SelectionPresenter, RewardKind 1) routes through NavigationHandler 21.
        new NavigationHandler(navigation, 21).accept(4);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerReferralsActivity.class.getName(), started.getComponent().getClassName());

        CustomerReferralsActivity referrals = Robolectric.buildActivity(CustomerReferralsActivity.class, started).setup().get();
        assertNotNull((AppCompatTextView) referrals.findViewById(R.id.title_text));
        assertNotNull(referrals.findViewById(R.id.close_button));
        // The title and referral list the screen's view factory binds.
        assertSame(referrals.findViewById(R.id.referrals_title), ((AuthButton) new ReferralsViewHolderFactory(referrals, 0).invoke()).view);
        RecyclerView list = referrals.findViewById(R.id.message_views);
        assertSame(list, ((ActionSectionView) new ReferralsViewHolderFactory(referrals, 1).invoke()).view);
        assertNotNull(list.getAdapter());
    }

    @Test
    public void aSignedInUsersReferralCodeShowsAboveTheFooter() throws Exception {
        StandInServer server = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        try {
            server.state.referralCode = "RIDE42";
            Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
            Activity front = Robolectric.buildActivity(Activity.class).setup().get();
            StandIn.signIn(app, server, this);
            // The promotions screen's referral reward: ScreenFactory 10 (the referral share step) on NavigationHandler 21.
            Controller controller = (Controller) new ScreenFactory(navigation, 10).get();
            new NavigationHandler(navigation, 21).accept(controller.register());
            Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
            CustomerReferralsActivity screen = Robolectric.buildActivity(CustomerReferralsActivity.class, started).setup().get();
            RecyclerView list = screen.findViewById(R.id.message_views);
            // The pushed referral (269) is its row, with its code; the footer ends the list.
            runUntil(() -> list.getChildCount() == 2);
            assertEquals("RIDE42", ((TextView) list.getChildAt(0).findViewById(R.id.menuTitleTextView)).getText().toString());
            // The toolbar's back arrow closes the screen (SelectionController 0's exit, read by CheckoutStep).
            screen.findViewById(R.id.toolbar_icon_left).performClick();
            runUntil(screen::isFinishing);
        } finally {
            StandIn.stop(app, server);
        }
    }
}
