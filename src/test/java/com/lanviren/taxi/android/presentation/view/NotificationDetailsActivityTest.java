package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.factory2.NavigateToActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void aNotificationTappedInTheListOpensWithItsText() throws Exception {
        server = StandIn.start();
        app.api2.NotificationMessage offer = NotificationsActivityTest.notification(8L, "Fares drop tonight", "Half price after 22:00");
        offer.deepLink = "https://fares.example/tonight";
        offer.messageButton = "See fares";
        server.state.notifications.add(offer);
        server.state.unreadNotifications = true;
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in on the main screen, its side menu's notifications row (marked unread) opens the list.
        com.lanviren.taxi.customer.view.CustomerMainActivity main = StandIn.mainScreen(app, server, this);
        // Its menu button opens the side menu.
        StandIn.tap(main.getMenuView());
        RecyclerView menu = main.findViewById(R.id.side_menu_main_list);
        StandIn.runUntil(() -> menu.getChildCount() > 1 && menu.getChildAt(1).isShown() && unreadMark(menu));
        StandIn.tap(menu.getChildAt(1));
        NotificationsActivity list = StandIn.show(StandIn.nextStarted(main));
        RecyclerView rows = list.findViewById(R.id.notifications_list);
        StandIn.runUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).isShown());
        assertEquals(android.view.View.VISIBLE, rows.getChildAt(0).findViewById(R.id.notification_item_status).getVisibility());
        // A tap on its row opens the notification (NotificationCenterPresenter: ProviderFactory 1 on NavigateToActivity 6).
        StandIn.tap(rows.getChildAt(0));
        NotificationDetailsActivity details = StandIn.show(StandIn.nextStarted(list));
        StandIn.runUntil(() -> "Half price after 22:00".contentEquals(((TextView) details.findViewById(R.id.FbiButton)).getText()));
        assertEquals("Fares drop tonight", ((TextView) details.findViewById(R.id.callButton)).getText().toString());
        assertEquals("Notification", ((TextView) details.findViewById(R.id.title)).getText().toString());
        // Opened, it is read: the server is told so.
        StandIn.runUntil(() -> !server.state.notifications.get(0).isNew);
        // Its link button opens the link outside the app (a link not of the app's own host: OriginChecker says false).
        while (shadowOf(details).getNextStartedActivity() != null) ;  // the screens started so far
        StandIn.tap(details.findViewById(R.id.getDetailsButton));
        StandIn.runUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://fares.example/tonight", view.getAction() + " " + view.getDataString());
        // The toolbar's back arrow closes it (ScreenBinder 5's exit, CardsNotificationPresenter 0's ordinal 0).
        StandIn.tap(details.findViewById(R.id.toolbar_icon_left));
        StandIn.runUntil(details::isFinishing);
        // Back in the list, its row shows it read.
        StandIn.runUntil(() -> rows.getChildAt(0).findViewById(R.id.notification_item_status).getVisibility() == android.view.View.GONE);
        // None is unread now: the stand-in says so, and the side menu's mark goes.
        StandIn.runUntil(() -> !unreadMark(menu));
    }

    /** Whether the side menu's notifications row shows its unread mark. */
    private static boolean unreadMark(RecyclerView menu) {
        return ((com.lanviren.taxi.design.customviews.ImageViewWithIndicator) menu.getChildAt(1).findViewById(R.id.MultiMenuItem_AvatarView)).isIndicatorEnabled();
    }

    @Test
    public void aPriorityMessageTappedOnTheMainScreenOpensWithItsText() throws Exception {
        // The stand-in pushes the user a priority message after the login; the main screen lists it.
        server = StandIn.start();
        server.state.priorityNotifications.add(NotificationsActivityTest.notification(7L, "Free ride today", "Your next ride is on us"));
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Activity main = StandIn.mainScreen(app, server, this);
        RecyclerView messages = main.findViewById(R.id.product_list);
        StandIn.runUntil(() -> com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.shownRow(messages, R.id.label, "Free ride today") != null);
        // A tap on it opens the message's page, with its text.
        StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.shownRow(messages, R.id.label, "Free ride today"));
        NotificationDetailsActivity details = StandIn.show(StandIn.nextStarted(main));
        StandIn.runUntil(() -> "Your next ride is on us".contentEquals(((TextView) details.findViewById(R.id.FbiButton)).getText()));
        assertEquals("Free ride today", ((TextView) details.findViewById(R.id.callButton)).getText().toString());
    }
}
