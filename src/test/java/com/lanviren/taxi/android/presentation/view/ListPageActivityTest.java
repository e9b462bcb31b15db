package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import com.lanviren.taxi.passenger.application.PassengerApp;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.checkout3.SelectionPresenter;
import app.navigation2.ScreenFactory;
import avas.ride.taxi.maldives.passenger.R;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ListPageActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuOpensTheListPage() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The app navigator follows the activities created after it.
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu opens the list page through NavigationHandler destination 7.
        new NavigationHandler(new Context2(app, null, navigator), 7).accept(27);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(27, started.requestCode);

        ListPageActivity screen = Robolectric.buildActivity(ListPageActivity.class, started.intent).setup().get();
        assertFalse(screen.isFinishing());
        assertNotNull(screen.firstButtonLazy.getValue());
        assertNotNull(screen.actionSectionLazy.getValue());
    }

    @Test
    public void theListPageShowsItsRowsWithTheirTexts() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // As the menu opens it: ScreenFactory 2 builds the page's presenter, NavigationHandler 7 its screen.
        SelectionPresenter page = (SelectionPresenter) new ScreenFactory(navigation, 2).get();
        new NavigationHandler(navigation, 7).accept(page.register());
        ListPageActivity screen = Robolectric.buildActivity(ListPageActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = screen.findViewById(R.id.userDetailCard);
        StandIn.runUntil(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The dashboard's rows (RewardKind COUPON, REFERRAL), each named by its binder (ItemSelectionHandler 6).
        View coupon = rows.findViewHolderForAdapterPosition(0).itemView;
        View referral = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Promo Code", ((TextView) coupon.findViewById(R.id.emptyTextView)).getText().toString());
        assertEquals("Invite friends and get rewards", ((TextView) referral.findViewById(R.id.emptyTextView)).getText().toString());
        // A tap on the referral row opens the referrals (SelectionPresenter 0: ScreenFactory 10 on NavigationHandler 21).
        referral.performClick();
        StandIn.runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(com.lanviren.taxi.customer.view.CustomerReferralsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
