package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.activity.ActivityFieldExtractor;
import app.factory2.NavigateToActivity;
import app.navigation2.Context2;
import app.swipe.DialogView;
import app.widget.AuthButton;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuRouteOpensTheNotificationsList() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The main menu's notifications item (MainMenuPresenter item 1) routes through NavigateToActivity 2.
        new NavigateToActivity(navigation, 2).accept(2);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(NotificationsActivity.class.getName(), started.getComponent().getClassName());

        NotificationsActivity notifications = Robolectric.buildActivity(NotificationsActivity.class, started).setup().get();
        // What the notifications presenter binds (ActivityFieldExtractor 20 to 23).
        assertSame(notifications.findViewById(R.id.notifications_title), ((AuthButton) new ActivityFieldExtractor(20).apply(notifications)).view);
        assertSame(notifications.findViewById(R.id.notifications_image), ((CardView2) new ActivityFieldExtractor(22).apply(notifications)).view);
        assertSame(notifications.findViewById(R.id.notifications_empty), ((AuthButton) new ActivityFieldExtractor(23).apply(notifications)).view);
        RecyclerView list = notifications.findViewById(R.id.notifications_list);
        assertSame(list, ((DialogView) new ActivityFieldExtractor(21).apply(notifications)).view);
        assertNotNull(list.getAdapter());
    }
}
