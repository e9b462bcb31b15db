package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.session.SessionManager2;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PassengerUserInfoActivityTest {

    private server.StandInServer standIn;

    /**
     * The app's hosts point at the stand-in (app.api.hosts, read once by app.config4.ApiHosts): the
     * start-up flow these tests build connects its session while a screen shows.
     */
    @org.junit.Before
    public void startTheStandIn() throws Exception {
        standIn = testsupport.StandIn.start();
    }

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void aRegisteredUserSignsOutFromTheFormAndTheStandInEndsTheSession() throws Exception {
        PassengerUserInfoActivity form = StandIn.profileForm((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this);
        SessionManager2 session = ((app.processor.Processor) ((PassengerApp) form.getApplication()).getSubComponent().scope).chatController;
        long permit = session.authPermit.low;
        long sessionId = session.lastPermit.low;

        // The form's log-out asks to confirm (the logout dialog, over the main screen's notice); confirmed, the
        // stand-in revokes the permit and ends the session (and its connection), the app's session keeps no permit,
        // and the app, connected again, is back at the sign-in (the Auth screen).
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(form.findViewById(R.id.user_info_logout));
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != notice);
        app.dialog.InfoDialog confirm = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Log out", confirm.titleView.getText().toString());
        assertEquals("Are you sure you want to log out?", confirm.messageView.getText().toString());
        assertEquals("Log out", ((android.widget.TextView) confirm.buttonRow.getChildAt(0)).getText().toString());
        StandIn.tap(confirm.buttonRow.getChildAt(0));
        StandIn.runUntil(() -> !standIn.state.permits.containsKey(permit) && standIn.state.sessionsEnded.contains(sessionId));
        // The main screen closes; the status page shows while the app connects again, then the Auth screen follows.
        Activity status = StandIn.show(StandIn.nextStarted(form));
        assertEquals(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, status.getClass());
        PassengerAuthActivity auth = StandIn.show(StandIn.nextStarted(status));
        assertTrue(form.isFinishing());
        assertTrue(status.isFinishing());
        assertEquals(android.view.View.VISIBLE, auth.findViewById(R.id.auth_request_code_button).getVisibility());
        assertEquals(null, session.authPermit);
    }

    @Test
    public void twoNewUsersEachLogOutFromTheFormAndSignInAgain() throws Exception {
        // A new user (the stand-in has no name for it) signed in is on the profile form; its Log out, confirmed, closes
        // the form: the status page shows while the app connects again, then the Auth screen, where a second new user
        // signs in to the form, logs out the same way, and signs in again.
        standIn.state.userName = null;
        PassengerAuthActivity auth = logOut(signInOn(StandIn.phoneForm((PassengerApp) RuntimeEnvironment.getApplication(), this), StandIn.PHONE));
        auth = logOut(signInOn(auth, "7775678"));
        PassengerUserInfoActivity again = signInOn(auth, StandIn.PHONE);
        assertEquals(android.view.View.VISIBLE, again.findViewById(R.id.user_info_logout).getVisibility());
    }

    /** Logs out from the form (its Log out, confirmed): the Auth screen it reaches through the status page. */
    private PassengerAuthActivity logOut(PassengerUserInfoActivity form) throws Exception {
        SessionManager2 session = ((app.processor.Processor) ((PassengerApp) form.getApplication()).getSubComponent().scope).chatController;
        long permit = session.authPermit.low;
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(form.findViewById(R.id.user_info_logout));
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        StandIn.tap(((app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).buttonRow.getChildAt(0));
        StandIn.runUntil(() -> !standIn.state.permits.containsKey(permit));
        Activity status = StandIn.show(StandIn.nextStarted(form));
        assertEquals(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, status.getClass());
        PassengerAuthActivity auth = StandIn.show(StandIn.nextStarted(status));
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertTrue(form.isFinishing());
        assertTrue(status.isFinishing());
        assertTrue(!auth.isFinishing());
        return auth;
    }

    /**
     * Signs in on the Auth screen with this phone and the code the stand-in issued for it: the profile form the flow
     * opens for a new user (after the status page that shows while the session signs in).
     */
    private PassengerUserInfoActivity signInOn(PassengerAuthActivity auth, String phone) throws Exception {
        android.view.View agree = auth.findViewById(R.id.auth_checkbox);
        if (!((android.widget.Checkable) agree).isChecked()) {
            StandIn.tap(agree);
        }
        StandIn.type(((widgets.PhoneInputGroup.PhoneNumberInput) auth.getPhoneInputPresenter()).view, phone);
        android.view.View request = auth.findViewById(R.id.auth_request_code_button);
        StandIn.runUntil(() -> request.isShown() && request.isEnabled());
        // The code of an earlier sign-in with this phone is forgotten, so the one typed is the code issued now.
        String key = "+960" + phone;
        synchronized (standIn.state) {
            standIn.state.codes.remove(key);
        }
        StandIn.tap(request);
        PassengerIdentityCodeActivity codeScreen = StandIn.show(StandIn.nextStarted(auth));
        StandIn.runUntil(() -> standIn.state.codes.containsKey(key));
        StandIn.type(codeScreen.findViewById(R.id.identity_code_edit), standIn.state.codes.get(key));
        StandIn.runUntil(() -> shadowOf(codeScreen).peekNextStartedActivity() != null
                && PassengerUserInfoActivity.class.getName().equals(shadowOf(codeScreen).peekNextStartedActivity().getComponent().getClassName()));
        PassengerUserInfoActivity form = StandIn.show(StandIn.nextStarted(codeScreen));
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void aNewUserTypesANameThatTheStandInKeepsAndTheFlowGoesOn() throws Exception {
        // A new user: the stand-in has no name for it until it registers. Signed in, the flow opens the profile form.
        standIn.state.userName = null;
        PassengerUserInfoActivity form = StandIn.show(StandIn.signInToNextScreen((PassengerApp) RuntimeEnvironment.getApplication(), standIn, this));
        shadowOf(Looper.getMainLooper()).idle();

        // A blank name is refused on the form.
        android.widget.EditText name = form.findViewById(R.id.user_info_name);
        StandIn.type(name, " ");
        StandIn.tap(form.findViewById(R.id.toolbar_button_right));
        StandIn.runUntil(() -> name.getError() != null);
        assertEquals("Enter your name", name.getError().toString());
        assertEquals(null, standIn.state.userName);

        // A typed name is saved at the stand-in, and the flow goes on: its card step (the stand-in's brand offers a card at
        // sign-up, optional), which the user skips; the status page shows while the user's first sign-in is saved at the
        // stand-in, then the main screen.
        StandIn.type(name, "\b".repeat(name.length()) + "Aisha Ibrahim");
        StandIn.tap(form.findViewById(R.id.toolbar_button_right));
        StandIn.runUntil(() -> "Aisha Ibrahim".equals(standIn.state.userName));
        Activity card = StandIn.show(StandIn.nextStarted(form));
        assertEquals(com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity.class, card.getClass());
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View skip = card.findViewById(R.id.toolbar_button_right);
        assertEquals(android.view.View.VISIBLE, skip.getVisibility());
        StandIn.tap(skip);
        Activity status = StandIn.show(StandIn.nextStarted(card));
        assertEquals(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, status.getClass());
        assertEquals(com.lanviren.taxi.customer.view.CustomerMainActivity.class.getName(), StandIn.nextStarted(status).getComponent().getClassName());
        assertTrue(standIn.state.firstSignInCompleted);
    }

    @Test
    public void aPhotoPickedFromTheGalleryBecomesTheFormsAvatar() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // A registered user opens the profile form from the side menu's profile row.
        com.lanviren.taxi.customer.view.CustomerMainActivity home = StandIn.mainScreen(app, standIn, this);
        PassengerUserInfoActivity form = StandIn.profileRow(app, home);

        // A tap on the avatar offers its options; the gallery's opens the gallery.
        android.widget.ImageView avatar = form.findViewById(R.id.user_info_avatar);
        android.graphics.drawable.Drawable before = avatar.getDrawable();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(avatar);
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != notice);
        app.dialog.InfoDialog options = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView fromGallery = (android.widget.TextView) options.buttonRow.getChildAt(1);
        assertEquals("Choose from gallery", fromGallery.getText().toString());
        StandIn.tap(fromGallery);
        StandIn.runUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        // The gallery answers with a photo: its image is the form's avatar.
        android.net.Uri photo = android.net.Uri.parse("content://photos/1");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new android.content.Intent().setData(photo));
        StandIn.runUntil(() -> avatar.getDrawable() != null && avatar.getDrawable() != before);

        // Saved, the stand-in keeps the image; the form, closed and opened again from the side menu, shows it.
        android.view.View save = form.findViewById(R.id.toolbar_button_right);
        assertTrue(save.isShown() && save.isEnabled());
        StandIn.tap(save);
        StandIn.runUntil(() -> standIn.state.userImageUrl != null);
        StandIn.runFor(java.time.Duration.ofSeconds(2));
        if (!form.isFinishing()) {
            StandIn.tap(form.findViewById(R.id.toolbar_icon_left));
            StandIn.runUntil(form::isFinishing);
        }
        PassengerUserInfoActivity again = StandIn.profileRow(app, home);
        android.widget.ImageView shown = again.findViewById(R.id.user_info_avatar);
        StandIn.runUntil(() -> shown.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        StandIn.runFor(java.time.Duration.ofSeconds(2));
        assertTrue(!again.isFinishing());
        // Its add-photo icon offers the avatar's options too.
        android.view.View addPhoto = again.findViewById(R.id.user_info_add_photo);
        android.app.Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StandIn.tap(addPhoto);
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != last);
        assertEquals("Choose from gallery", ((android.widget.TextView) ((app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).buttonRow.getChildAt(1)).getText().toString());
    }

    @Test
    public void aPhotoTakenWithTheCameraBecomesTheAvatarTheStandInKeeps() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        PassengerUserInfoActivity form = StandIn.profileRow(app, StandIn.mainScreen(app, standIn, this));
        // The avatar's first option opens the camera; the photo it takes is the avatar, saved at the stand-in.
        android.widget.ImageView avatar = form.findViewById(R.id.user_info_avatar);
        android.graphics.drawable.Drawable before = avatar.getDrawable();
        android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(avatar.isShown() && avatar.isEnabled());
        StandIn.tap(avatar);
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != notice);
        android.widget.TextView fromCamera = (android.widget.TextView) ((app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).buttonRow.getChildAt(0);
        assertEquals("Take a photo", fromCamera.getText().toString());
        assertTrue(fromCamera.isShown() && fromCamera.isEnabled());
        StandIn.tap(fromCamera);
        StandIn.takePhoto(form);
        StandIn.runUntil(() -> avatar.getDrawable() != null && avatar.getDrawable() != before);
        android.view.View save = form.findViewById(R.id.toolbar_button_right);
        assertTrue(save.isShown() && save.isEnabled());
        StandIn.tap(save);
        StandIn.runUntil(() -> standIn.state.userImageUrl != null);
    }

    @Test
    public void aUserWhoSignedInWithAnotherCountrysNumberSeesItsCodeOnTheForm() throws Exception {
        // The user picks Germany's code on the sign-in form (the phone's SIM is the Maldives') and signs in with a German number.
        com.lanviren.taxi.customer.view.CustomerMainActivity home = signInFrom("Germany", "+49", "15123456789");
        PassengerUserInfoActivity form = StandIn.profileRow((PassengerApp) RuntimeEnvironment.getApplication(), home);
        android.widget.Button code = form.phoneBinding().button.view;
        StandIn.runUntil(() -> code.length() > 0);
        assertTrue(code.isShown() && code.isEnabled());
        assertEquals("+49", code.getText().toString());
        assertEquals("15123456789", form.phoneBinding().input.view.getText().toString());
    }

    /** Signs in as signInToNextScreen does, but with the region (searched by its code) picked on the sign-in form's code button first: the main screen. */
    private com.lanviren.taxi.customer.view.CustomerMainActivity signInFrom(String region, String callingCode, String number) throws Exception {
        PassengerApp application = (PassengerApp) RuntimeEnvironment.getApplication();
        PassengerAuthActivity phoneForm = StandIn.phoneForm(application, this);
        app.processor.Processor scope = application.getSubComponent().createScope(this);
        android.widget.TextView code = PassengerAuthActivity.getPhoneLayout(phoneForm).sendCodeButton.view;
        assertTrue(code.isShown() && code.isEnabled());
        StandIn.tap(code);
        PassengerRegionPickerActivity picker = StandIn.show(StandIn.nextStarted(phoneForm));
        StandIn.type(picker.findViewById(R.id.region_picker_search_box), callingCode);
        android.view.ViewGroup list = picker.findViewById(R.id.region_picker_list);
        StandIn.runUntil(() -> rowOf(list, region) != null);
        StandIn.tap(rowOf(list, region));
        StandIn.runUntil(() -> callingCode.contentEquals(code.getText()));
        StandIn.tap(phoneForm.findViewById(R.id.auth_checkbox));
        StandIn.type(((widgets.PhoneInputGroup.PhoneNumberInput) phoneForm.getPhoneInputPresenter()).view, number);
        android.view.View request = phoneForm.findViewById(R.id.auth_request_code_button);
        StandIn.runUntil(() -> request.isShown() && request.isEnabled());
        StandIn.tap(request);
        PassengerIdentityCodeActivity codeScreen = StandIn.show(StandIn.nextStarted(phoneForm));
        StandIn.type(codeScreen.findViewById(R.id.identity_code_edit), standIn.state.codes.values().iterator().next());
        StandIn.runUntil(() -> scope.chatController.lastEvent == app.session.SessionEvent.SignedIn);
        return StandIn.show(StandIn.nextStarted(codeScreen));
    }


    /** The region list row showing this country name, or null. */
    private static android.view.View rowOf(android.view.ViewGroup list, String region) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView name = list.getChildAt(i).findViewById(R.id.region_picker_list_item_country_name);
            if (name != null && region.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
