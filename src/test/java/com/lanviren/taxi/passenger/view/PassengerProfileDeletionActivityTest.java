package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.factory2.NavigateToActivity;
import app.navigation2.Context2;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;
import gf.ViewBindingHolder;

@RunWith(RobolectricTestRunner.class)
public class PassengerProfileDeletionActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theUserInfoRouteOpensTheDeletionWithItsButtonsAndProgress() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The user info screen's delete-account follow-up (UserInfoPresenter action 20) routes through NavigateToActivity 3.
        new NavigateToActivity(navigation, 3).accept(4);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(PassengerProfileDeletionActivity.class.getName(), started.getComponent().getClassName());

        PassengerProfileDeletionActivity deletion = Robolectric.buildActivity(PassengerProfileDeletionActivity.class, started).setup().get();
        assertSame(deletion.findViewById(R.id.profile_deletion_delete_button), ((ViewBindingHolder<?>) deletion.getDeleteButton()).view);
        assertSame(deletion.findViewById(R.id.profile_deletion_cancel_button), ((ViewBindingHolder<?>) deletion.getCancelButton()).view);
        deletion.getProgress().setVisible(false);
        assertEquals(View.GONE, deletion.findViewById(R.id.profile_deletion_progress).getVisibility());
    }
}
