package com.lanviren.taxi.android.presentation.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;

import testsupport.StandIn;
import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SignInStatusActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * Signed out from the profile form, the status page shows while the app connects again: its title and progress,
     * no blank button or line; then the Auth screen, its code button showing the country code.
     */
    @Test
    public void afterASignOutTheStatusPageShowsConnectingWithItsProgressThenTheAuthScreensCode() throws Exception {
        server = StandIn.start();
        Activity form = StandIn.profileForm((PassengerApp) RuntimeEnvironment.getApplication(), server, this);
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(form.findViewById(R.id.user_info_logout));
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != notice);
        StandIn.tap(((app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).buttonRow.getChildAt(0));
        SignInStatusActivity screen = StandIn.show(StandIn.nextStarted(form));
        assertEquals("Connecting…", ((android.widget.TextView) screen.findViewById(R.id.sign_in_status_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sign_in_status_progress).getVisibility());
        assertEquals(java.util.List.of(), StandIn.blankViews(screen.getWindow().getDecorView()));
        com.lanviren.taxi.passenger.view.PassengerAuthActivity auth = StandIn.show(StandIn.nextStarted(screen));
        assertEquals("+960", com.lanviren.taxi.passenger.view.PassengerAuthActivity.getPhoneLayout(auth).sendCodeButton.view.getText().toString());
    }
}
