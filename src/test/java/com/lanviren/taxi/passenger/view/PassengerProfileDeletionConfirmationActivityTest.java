package com.lanviren.taxi.passenger.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import app.session.SessionManager2;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.design.customviews.code.CodeEdit;

@RunWith(RobolectricTestRunner.class)
public class PassengerProfileDeletionConfirmationActivityTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the profile form's Delete profile button and returns the confirmation screen it opens. */
    private static PassengerProfileDeletionConfirmationActivity openConfirmation(PassengerUserInfoActivity form) throws InterruptedException {
        StandIn.tap(form.findViewById(R.id.user_info_delete_profile));
        PassengerProfileDeletionConfirmationActivity confirmation = StandIn.show(StandIn.nextStarted(form));
        shadowOf(Looper.getMainLooper()).idle();
        return confirmation;
    }

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theUserConfirmsWithTheShownCodeAndTheServerDeletesTheProfile() throws Exception {
        server.StandInServer standIn = StandIn.start();
        com.lanviren.taxi.passenger.application.PassengerApp app =
                (com.lanviren.taxi.passenger.application.PassengerApp) RuntimeEnvironment.getApplication();
        try {
            // A returning user opens the profile form from the main screen's side menu; its delete button opens the
            // confirmation.
            PassengerUserInfoActivity form = StandIn.profileForm(app, standIn, this);
            SessionManager2 session = ((app.processor.Processor) app.getSubComponent().scope).chatController;
            assertEquals("Delete profile", text(form, R.id.user_info_delete_profile));
            PassengerProfileDeletionConfirmationActivity confirmation = openConfirmation(form);
            assertEquals("Verification", text(confirmation, R.id.title));
            assertFalse(confirmation.findViewById(R.id.toolbar_button_right).isShown());
            assertEquals("Confirm", text(confirmation, R.id.profile_deletion_confirm_button));

            // The screen shows the code to type; a wrong one is refused on its wrong-code line, the right one confirms.
            String code = ((TextView) confirmation.findViewById(R.id.profile_deletion_verification_code_text)).getText().toString();
            CodeEdit field = confirmation.findViewById(R.id.profile_deletion_verification_code_text_field);
            StandIn.type(field.getInputView(), code.startsWith("1") ? "2" + code.substring(1) : "1" + code.substring(1));
            shadowOf(Looper.getMainLooper()).idle();
            StandIn.tap(confirmation.findViewById(R.id.profile_deletion_confirm_button));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Invalid code", text(confirmation, R.id.profile_deletion_wrong_code_text));
            StandIn.type(field.getInputView(), "\b".repeat(field.getInputView().length()) + code);
            shadowOf(Looper.getMainLooper()).idle();
            StandIn.tap(confirmation.findViewById(R.id.profile_deletion_confirm_button));
            shadowOf(Looper.getMainLooper()).idle();
            // The code is right: the screen closes and the form asks to confirm the deletion (the attention dialog);
            // its first button confirms, and the deletion request reaches the stand-in, which deletes the profile.
            assertTrue(confirmation.isFinishing());
            app.dialog.InfoDialog dialog = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals("Attention", dialog.titleView.getText().toString());
            assertEquals(java.util.List.of(), StandIn.blankViews(dialog.getWindow().getDecorView()));
            assertEquals("Your profile soon will be deleted from all the apps, connected to the system",
                    ((TextView) dialog.contentView.findViewById(R.id.info_dialog_details)).getText().toString());
            StandIn.tap(dialog.buttonRow.getChildAt(0));
            runUntil(() -> standIn.state.profileDeleted);
            // The session signs the user out (no permit kept) and ends at the stand-in: the main screen closes, the
            // status page shows while the app connects again, and the Auth screen follows.
            Activity status = StandIn.show(StandIn.nextStarted(form));
            PassengerAuthActivity auth = StandIn.show(StandIn.nextStarted(status));
            assertTrue(form.isFinishing());
            assertEquals(android.view.View.VISIBLE, auth.findViewById(R.id.auth_request_code_button).getVisibility());
            assertEquals("+960", PassengerAuthActivity.getPhoneLayout(auth).sendCodeButton.view.getText().toString());
            assertEquals(null, session.authPermit);
        } finally {
            StandIn.stop(app, standIn);
        }
    }

    @Test
    public void theUserErasesTheTypedCodeTypesItAgainAndConfirms() throws Exception {
        server.StandInServer standIn = StandIn.start();
        com.lanviren.taxi.passenger.application.PassengerApp app =
                (com.lanviren.taxi.passenger.application.PassengerApp) RuntimeEnvironment.getApplication();
        try {
            PassengerUserInfoActivity form = StandIn.profileForm(app, standIn, this);
            PassengerProfileDeletionConfirmationActivity confirmation = openConfirmation(form);

            // The shown code is typed, erased and typed again: the code field's repeated values still reach the
            // screen, so Confirm is enabled for the whole code and confirms it.
            String code = ((TextView) confirmation.findViewById(R.id.profile_deletion_verification_code_text)).getText().toString();
            CodeEdit field = confirmation.findViewById(R.id.profile_deletion_verification_code_text_field);
            StandIn.type(field.getInputView(), code + "\b".repeat(code.length()) + code);
            shadowOf(Looper.getMainLooper()).idle();
            StandIn.tap(confirmation.findViewById(R.id.profile_deletion_confirm_button));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(confirmation.isFinishing());
        } finally {
            StandIn.stop(app, standIn);
        }
    }

}
