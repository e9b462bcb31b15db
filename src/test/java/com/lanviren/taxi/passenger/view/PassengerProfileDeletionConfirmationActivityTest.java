package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.session.SessionEvent;
import app.session.SessionManager2;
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
        // The screen alone, with the plain intent the app's navigator builds for a screen (the test below opens it as the program does).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerProfileDeletionConfirmationActivity.class);
        PassengerProfileDeletionConfirmationActivity confirmation =
                Robolectric.buildActivity(PassengerProfileDeletionConfirmationActivity.class, intent).setup().get();
        assertSame(confirmation.findViewById(R.id.profile_deletion_confirm_button), ((ViewBindingHolder<?>) confirmation.getConfirmButton()).view);
        assertSame(confirmation.findViewById(R.id.profile_deletion_verification_code_text), ((TextViewBinding<?>) confirmation.getCodeText()).view);
        ((CodeEditBinding) confirmation.getCodeTextField()).setValue("1234");
        CodeEdit field = confirmation.findViewById(R.id.profile_deletion_verification_code_text_field);
        assertEquals("4", ((TextView) field.getCellsView().getChildAt(3)).getText().toString());
    }

    @Test
    public void theUserConfirmsWithTheShownCodeAndTheServerDeletesTheProfile() throws Exception {
        server.StandInServer standIn = StandIn.start();
        try {
            com.lanviren.taxi.passenger.application.PassengerApp app =
                    (com.lanviren.taxi.passenger.application.PassengerApp) RuntimeEnvironment.getApplication();
            app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
            Activity front = Robolectric.buildActivity(Activity.class).setup().get();
            // A returning user, signed in with a permit the stand-in granted.
            SessionManager2 session = StandIn.signIn(app, standIn, this).chatController;
            // The user info form (OverlayFactory 1 on NavigationHandler 27); its delete button (UserInfoPresenter action 20)
            // opens the confirmation for the code presenter (ServiceFactory 1 on NavigateToActivity 3).
            app.checkout3.UserInfoPresenter presenter = (app.checkout3.UserInfoPresenter)
                    new app.navigation2.OverlayFactory(navigation, session.config.party, 1).get();
            new app.navigation2.NavigationHandler(navigation, 27).accept(presenter.register());
            PassengerUserInfoActivity form = Robolectric.buildActivity(PassengerUserInfoActivity.class,
                    shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            form.findViewById(R.id.user_info_delete_profile).performClick();
            runUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
            Intent started = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(PassengerProfileDeletionConfirmationActivity.class.getName(), started.getComponent().getClassName());
            PassengerProfileDeletionConfirmationActivity confirmation =
                    Robolectric.buildActivity(PassengerProfileDeletionConfirmationActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The screen shows the code to type; typed, it confirms.
            String code = ((TextView) confirmation.findViewById(R.id.profile_deletion_verification_code_text)).getText().toString();
            CodeEdit field = confirmation.findViewById(R.id.profile_deletion_verification_code_text_field);
            field.getInputView().setText(code);
            shadowOf(Looper.getMainLooper()).idle();
            confirmation.findViewById(R.id.profile_deletion_confirm_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The code is right: the screen closes and the form asks to confirm the deletion (the attention dialog);
            // its first button confirms, and the deletion request reaches the stand-in, which deletes the profile.
            assertTrue(confirmation.isFinishing());
            app.dialog.InfoDialog dialog = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            dialog.buttonRow.getChildAt(0).performClick();
            runUntil(() -> standIn.state.profileDeleted);
            // The stand-in's answer: the session signs the user out (no permit kept; its listeners hear LogoutAccount).
            runUntil(() -> session.lastEvent == SessionEvent.LogoutAccount);
            assertEquals(null, session.authPermit);
        } finally {
            standIn.close();
        }
    }

}
