package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.SignInManager;
import com.lanviren.taxi.customer.R;
import app.emergency.BaseActivity;
import app.map.overlay.ActionConsumer;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerMainActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theSignInManagersMainPageOpensTheHomeScreen() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // ChildManager.showMainPage: the sign-in manager opens the main page through its navigator.
        SignInManager manager = new SignInManager(new SignInManager.Services(app.getAppComponent().c));
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new ActionConsumer(manager, 15).accept(4);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerMainActivity.class.getName(), intent.getComponent().getClassName());

        CustomerMainActivity home = Robolectric.buildActivity(CustomerMainActivity.class, intent).setup().get();
        assertFalse(home.isFinishing());
        assertNotNull(home.getMenuView());
        assertNotNull(home.findViewById(R.id.cost_view_text));
    }
}
