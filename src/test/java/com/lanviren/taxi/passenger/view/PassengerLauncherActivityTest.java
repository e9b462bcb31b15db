package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.emergency.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class PassengerLauncherActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theLauncherIntentShowsTheAppName() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<PassengerLauncherActivity> controller =
                Robolectric.buildActivity(PassengerLauncherActivity.class, launch).setup();
        PassengerLauncherActivity launcher = controller.get();
        assertFalse(launcher.isFinishing());
        assertEquals(launcher.getString(avas.ride.taxi.maldives.passenger.R.string.app_name), ((TextView) launcher.findViewById(2131362405)).getText().toString());
    }
}
