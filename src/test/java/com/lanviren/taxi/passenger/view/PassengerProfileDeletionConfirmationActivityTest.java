package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.widget.CodeEditBinding;
import avas.ride.taxi.maldives.passenger.R;
import binding.TextViewBinding;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import gf.ViewBindingHolder;

@RunWith(RobolectricTestRunner.class)
public class PassengerProfileDeletionConfirmationActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theConfirmationShowsTheCodeItIsGiven() {
        // Nothing in the program opens this screen: it starts with the plain intent the app's navigator builds for a screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerProfileDeletionConfirmationActivity.class);
        PassengerProfileDeletionConfirmationActivity confirmation =
                Robolectric.buildActivity(PassengerProfileDeletionConfirmationActivity.class, intent).setup().get();
        assertSame(confirmation.findViewById(R.id.profile_deletion_confirm_button), ((ViewBindingHolder<?>) confirmation.getConfirmButton()).view);
        assertSame(confirmation.findViewById(R.id.profile_deletion_verification_code_text), ((TextViewBinding<?>) confirmation.getCodeText()).view);
        ((CodeEditBinding) confirmation.getCodeTextField()).setValue("1234");
        CodeEdit field = confirmation.findViewById(R.id.profile_deletion_verification_code_text_field);
        assertEquals("4", ((TextView) field.getCellsView().getChildAt(3)).getText().toString());
    }
}
