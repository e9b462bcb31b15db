package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import gf.ViewBindingHolder;

@RunWith(RobolectricTestRunner.class)
public class PassengerProfileDeletionActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theDeletionShowsItsButtonsAndProgress() {
        // Nothing in the program opens this screen (the user info's delete-account follow-up, NavigateToActivity 3,
        // opens the code confirmation): it starts with the plain intent the app's navigator builds for a screen.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), PassengerProfileDeletionActivity.class);

        PassengerProfileDeletionActivity deletion = Robolectric.buildActivity(PassengerProfileDeletionActivity.class, started).setup().get();
        assertSame(deletion.findViewById(R.id.profile_deletion_delete_button), ((ViewBindingHolder<?>) deletion.getDeleteButton()).view);
        assertSame(deletion.findViewById(R.id.profile_deletion_cancel_button), ((ViewBindingHolder<?>) deletion.getCancelButton()).view);
        deletion.getProgress().setVisible(false);
        assertEquals(View.GONE, deletion.findViewById(R.id.profile_deletion_progress).getVisibility());
    }
}
