package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;
import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.api2.BrandConfig;
import app.api2.Environment;
import app.emergency.BaseActivity;
import app.events3.CardScanResult;
import app.presentation.DefaultViewModel;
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
        standIn.close();
    }

    @Test
    public void theUserStepOpensTheFormForItsPresenter() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        app.creditcard.AddCreditCardController flow = new app.creditcard.AddCreditCardController(app.getSubComponent());
        // A new user just signed in: the sign-in answer's properties (not registered yet) and brand, and the
        // account the session holds (a phone, no name yet).
        app.messages.AuthSucceededResponse signedIn = new app.messages.AuthSucceededResponse();
        signedIn.properties = new app.api2.PassengerProperties();
        BrandConfig brand = new BrandConfig();
        brand.serviceSpace = Environment.PRODUCTION;
        signedIn.config = brand;
        flow.getServiceActor().applyAuthSucceeded(signedIn);
        app.messages.AccountInfo account = new app.messages.AccountInfo();
        account.phone = "+9607771234";
        flow.getServiceActor().party = account;

        // The start-up flow's user step (SetupStep 1) opens the form for its UserInfoPresenter.
        flow.deeplinkStep.execute();
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        app.checkout3.UserInfoPresenter presenter = (app.checkout3.UserInfoPresenter) flow.childRegistry.map.get(flow);
        assertEquals(presenter.controllerId, started.requestCode);
        PassengerUserInfoActivity screen = Robolectric.buildActivity(PassengerUserInfoActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(screen, presenter.controllerInteractor.viewHolder.view);
        // The presenter has read the signed-in user's phone for the form: its code and national number.
        assertEquals("+960", presenter.phoneCode.getCallingCode());
        assertEquals("7771234", presenter.nationalNumber);
    }

    @Test
    public void theSetupStepOpensTheProfileForm() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // What SetupStep's showUserInfoPage runs (ActionConsumer kind 18) with the flow's navigator.
        navigator.open(PassengerUserInfoActivity.class, 18, CardScanResult.RIGHT_TO_LEFT);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(18, started.requestCode);

        PassengerUserInfoActivity screen =
                Robolectric.buildActivity(PassengerUserInfoActivity.class, started.intent).setup().get();
        ViewGroup phoneHolder = screen.findViewById(R.id.edit_phone_layout);
        assertSame(phoneHolder, screen.phoneBinding().holder);
        ((binding.TextViewBinding<?>) screen.title()).setText("Profile");
        assertEquals("Profile", ((android.widget.TextView) screen.findViewById(R.id.user_info_title)).getText().toString());
    }

    @Test
    public void aPhotoPickedFromTheGalleryBecomesTheFormsAvatar() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.navigation2.Context2 navigation = new app.navigation2.Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A returning user, signed in with a permit the stand-in granted.
        SessionManager2 session = StandIn.signIn(app, standIn, this).chatController;
        // The profile's user info row: the form's presenter (OverlayFactory 1) on NavigationHandler 27.
        app.checkout3.UserInfoPresenter presenter = (app.checkout3.UserInfoPresenter)
                new app.navigation2.OverlayFactory(navigation, session.config.party, 1).get();
        new app.navigation2.NavigationHandler(navigation, 27).accept(presenter.register());
        PassengerUserInfoActivity form = Robolectric.buildActivity(PassengerUserInfoActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The gallery the avatar picker opens answers with a photo: its image (ProviderFactory 13) is the form's avatar.
        android.widget.ImageView avatar = form.findViewById(R.id.user_info_avatar);
        android.graphics.drawable.Drawable before = avatar.getDrawable();
        form.pickPhoto(media.PhotoRequest.Source.GALLERY);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        android.net.Uri photo = android.net.Uri.parse("content://photos/1");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new android.content.Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(photo, ((app.phone2.UriImageSource) presenter.avatar).uri);
        assertTrue(avatar.getDrawable() != null && avatar.getDrawable() != before);
    }

}
