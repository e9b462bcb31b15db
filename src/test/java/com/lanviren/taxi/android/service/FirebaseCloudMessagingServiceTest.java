package com.lanviren.taxi.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.passenger.TradeSessionController;
import app.processor.Processor;
import app.sendqueue.PushTokenPayload;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCloudMessagingServiceTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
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
    public void aNewPushTokenGoesToTheSessionOnce() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        service.onNewToken("token-1");
        service.onNewToken("token-1");

        TradeSessionController session = ((Processor) app.getSubComponent().scope).dispatcher;
        assertEquals("com.firebase.push:token-1", session.getPushToken());
        // The same token again sends nothing: one update waits in the session's queue.
        assertEquals(1, ((java.util.Collection<?>) session.queue.items).stream().filter(item -> item instanceof PushTokenPayload).count());
    }
}
