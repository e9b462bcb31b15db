package com.lanviren.taxi.passenger.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PassengerAppTest {

    @After
    public void forgetContracts() {
        // The host makes a new application for every test in one process; the contracts it
        // registered would make the next application's onCreate refuse them.
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void startCreatesTheNotificationChannelsAndListensForPushes() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        assertEquals(6, manager.getNotificationChannels().size());
        NotificationChannel status = manager.getNotificationChannel("channel_status_change");
        assertEquals("Ride status", status.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, status.getImportance());
        assertEquals(Uri.EMPTY, status.getSound());
        NotificationChannel center = manager.getNotificationChannel("channel_notification_center");
        assertEquals("Messages", center.getName().toString());
        assertNull(center.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, center.getImportance());
        // An id without its own strings falls back to the default channel's.
        assertEquals("General", manager.getNotificationChannel("channel_default_custom_sound").getName().toString());

        assertTrue(FirebaseCloudMessagingService.listeners.stream().anyMatch(l -> l.getContext() == app));
        assertTrue(app.getSubComponent().component == app.getAppComponent());
    }

    @Test
    public void aSecondStartInTheSameProcessIsRefused() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        assertThrows(RuntimeException.class, app::onCreate);
    }
}
