package com.lanviren.taxi.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.passenger.application.PassengerApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.emergency.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {

    private server.StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void aPushMessageIsShownInTheChannelItsSoundNames() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The listeners list is static: keep only the one this run's application added at start.
        FirebaseCloudMessagingService.listeners.removeIf(listener -> listener.getContext() != app);

        Bundle data = new Bundle();
        data.putString("from", "1234");
        data.putString("title", "Your driver");
        data.putString("message", "The car is waiting for you");
        data.putString("sound", "asap_booking.aac");
        data.putString("orderId", "42");
        data.putString("push_tag", "arrived_");
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        Notification shown = notifications.getNotification("arrived_42", 0);
        assertNotNull(shown);
        assertEquals("asap_booking_channel", shown.getChannelId());
        assertEquals("Your driver", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The car is waiting for you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNewPushTokenGoesToTheServerOnce() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        testsupport.StandIn.mainScreen(app, standIn, this);
        // The start-up flow's token came first.
        testsupport.StandIn.runUntil(() -> standIn.state.pushToken != null);
        // The messaging service gets a new token: the session sends it to the server (142).
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onNewToken("token-1");
        testsupport.StandIn.runUntil(() -> "com.firebase.push:token-1".equals(standIn.state.pushToken));
        // The same token again sends nothing.
        standIn.state.pushToken = null;
        service.onNewToken("token-1");
        testsupport.StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertNull(standIn.state.pushToken);
    }

    @Test
    public void eachPushKeepsTheScreenItsTapOpens() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        FirebaseCloudMessagingService.listeners.removeIf(listener -> listener.getContext() != app);
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        String[][] pushes = {{"42", "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE"}, {"43", "NAVIGATE_TO_WALLET_TYPE"}};
        for (String[] push : pushes) {
            Bundle data = new Bundle();
            data.putString("from", "1234");
            data.putString("title", "News");
            data.putString("message", "Order " + push[0]);
            data.putString("orderId", push[0]);
            data.putString("NAVIGATION_INFO_TYPE", push[1]);
            service.onMessageReceived(new RemoteMessage(data));
        }

        // The first notification's tap still opens what the first push named.
        Notification first = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("42", 0);
        assertEquals("NAVIGATE_TO_NOTIFICATION_CENTER_TYPE", shadowOf(first.contentIntent).getSavedIntent().getStringExtra("NAVIGATION_INFO_TYPE"));
    }

    @Test
    public void aTappedPushOpensTheNotificationCentreItNames() throws Exception {
        standIn = testsupport.StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        FirebaseCloudMessagingService.listeners.removeIf(listener -> listener.getContext() != app);
        Bundle data = new Bundle();
        data.putString("from", "1234");
        data.putString("title", "News");
        data.putString("message", "You have a new message");
        data.putString("NAVIGATION_INFO_TYPE", "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE");
        Robolectric.buildService(FirebaseCloudMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        // The user taps the notification: the launcher opens from its intent; signed in, the main screen opens the notification centre.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        android.content.Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        com.lanviren.taxi.passenger.view.PassengerLauncherActivity launcher =
                Robolectric.buildActivity(com.lanviren.taxi.passenger.view.PassengerLauncherActivity.class, tap).setup().get();
        com.lanviren.taxi.passenger.view.PassengerAuthActivity phoneForm = show(next(com.lanviren.taxi.passenger.view.PassengerAuthActivity.class));
        testsupport.StandIn.tap(phoneForm.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_checkbox));
        testsupport.StandIn.type(((widgets.PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, "7771234");
        testsupport.StandIn.runUntil(() -> phoneForm.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_request_code_button).isEnabled());
        testsupport.StandIn.tap(phoneForm.findViewById(avas.ride.taxi.maldives.passenger.R.id.auth_request_code_button));
        com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity codeScreen = show(next(com.lanviren.taxi.passenger.view.PassengerIdentityCodeActivity.class));
        testsupport.StandIn.type(codeScreen.findViewById(avas.ride.taxi.maldives.passenger.R.id.identity_code_edit), standIn.state.codes.values().iterator().next());
        show(next(com.lanviren.taxi.customer.view.CustomerMainActivity.class));
        next(com.lanviren.taxi.android.presentation.view.NotificationsActivity.class);
    }

    /** Waits for the app to start the screen (skipping others) and gives its intent. */
    private static android.content.Intent next(Class<?> screen) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        testsupport.StandIn.runUntil(() -> {
            for (android.content.Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> T show(android.content.Intent started) throws Exception {
        T screen = Robolectric.buildActivity((Class<T>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }
}
