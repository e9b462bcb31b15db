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

import app.emergency.BaseActivity;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.mapping2.ViewStateMapper;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerSelectAddressActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theNavigationHandlerOpensTheAddressPicker() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; destination 8 is the address picker.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new NavigationHandler(navigation, 8).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerSelectAddressActivity.class.getName(), intent.getComponent().getClassName());

        CustomerSelectAddressActivity screen = Robolectric.buildActivity(CustomerSelectAddressActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The screen's view mapper reads the title row and the address list's binder.
        assertNotNull(new ViewStateMapper(2).apply(screen));
        assertNotNull(new ViewStateMapper(4).apply(screen));
        assertNotNull(screen.findViewById(R.id.title));
        assertNotNull(screen.findViewById(R.id.address_list));
    }
}
