package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.api2.NotificationMessage;
import app.checkout.flow.Controller;
import app.factory2.ServiceFactory;
import app.messages.EntityId;
import app.factory2.NavigateToActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theListShowsTheNotificationsTheServerHolds() throws Exception {
        server = StandIn.start();
        server.state.notifications.add(notification(7L, "Fares drop tonight", "Half price after 22:00"));
        Controller[] center = new Controller[1];
        NotificationsActivity screen = signedInNotifications(center);
        // The list asks the server for its notifications and shows each one's title.
        RecyclerView list = screen.findViewById(R.id.notifications_list);
        // As the screen lays the list out.
        StandIn.runUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1 && list.getChildAt(0).isShown());
        assertEquals("Fares drop tonight", ((TextView) list.getChildAt(0).findViewById(R.id.notification_item_title)).getText().toString());
        // The header (NotificationCenterPresenter.inject) is the toolbar's: its back arrow on the back button; the screen's title reads "Notifications".
        ImageView back = screen.findViewById(R.id.toolbar_icon_left);
        StandIn.runUntil(() -> back.getDrawable() != null);
        assertEquals("Notifications", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(java.util.List.of(), StandIn.blankViews(screen.getWindow().getDecorView()));
    }

    @Test
    public void theListsEndLoadsTheNextNotifications() throws Exception {
        server = StandIn.start();
        // 21 notifications: the first page (20) shows, the list scrolled to its end asks for the 21st (LOAD_MORE).
        for (long id = 1; id <= 21; id++) {
            NotificationMessage notification = notification(id, "Notice " + id, "Text " + id);
            // Newest first, a minute apart (the list keeps them by their times).
            notification.createdAt -= 60_000L * id;
            server.state.notifications.add(notification);
        }
        NotificationsActivity screen = signedInNotifications(new Controller[1]);
        RecyclerView list = screen.findViewById(R.id.notifications_list);
        StandIn.runUntil(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0 && list.getChildAt(0).isShown());
        // The user scrolls the list, as the screen laid it out, to its end.
        list.scrollBy(0, 1_000_000);
        StandIn.runUntil(() -> list.getAdapter().getItemCount() == 21);
    }

    /** Signed in on the main screen, its side menu's notifications row: the notification center (ServiceFactory 0) on NavigateToActivity 2. */
    private NotificationsActivity signedInNotifications(Controller[] center) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        com.lanviren.taxi.customer.view.CustomerMainActivity main = StandIn.mainScreen(app, server, this);
        // Its menu button opens the side menu.
        StandIn.tap(main.getMenuView());
        android.view.ViewGroup menu = main.findViewById(com.lanviren.taxi.customer.R.id.side_menu_main_list);
        StandIn.runUntil(() -> menu.getChildCount() > 1 && menu.getChildAt(1).isShown());
        StandIn.tap(menu.getChildAt(1));
        NotificationsActivity screen = StandIn.show(StandIn.nextStarted(main));
        center[0] = screen.screenController;
        return screen;
    }

    /** A notification as the server keeps it. */
    static NotificationMessage notification(long id, String title, String message) {
        NotificationMessage notification = new NotificationMessage();
        notification.notificationId = new EntityId(0L, id);
        notification.createdAt = System.currentTimeMillis();
        notification.isNew = true;
        notification.title = title;
        notification.message = message;
        notification.type = app.api2.NotificationCategory.GENERAL;
        return notification;
    }
}
