package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.activity.ActivityFieldExtractor;
import app.factory2.NavigateToActivity;
import app.navigation2.Context2;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theNotificationRouteOpensItsDetails() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A notification picked in the list (NotificationCenterPresenter) routes through NavigateToActivity 6.
        new NavigateToActivity(navigation, 6).accept(9);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(NotificationDetailsActivity.class.getName(), started.getComponent().getClassName());

        NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class, started).setup().get();
        // The image, title, message and action button the notification presenter binds.
        assertSame(details.findViewById(R.id.submitButton), ((CardView2) details.cardLazy.getValue()).view);
        assertSame(details.findViewById(R.id.callButton), ((AuthButton) new ActivityFieldExtractor(0).apply(details)).view);
        assertSame(details.findViewById(R.id.FbiButton), ((AuthButton) new ActivityFieldExtractor(1).apply(details)).view);
        assertSame(details.findViewById(R.id.getDetailsButton), ((BaseHolder) new ActivityFieldExtractor(2).apply(details)).view);
    }
}
