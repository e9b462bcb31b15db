package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.emergency.BaseActivity;
import app.presentation.DefaultViewModel;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class PassengerRegionPickerActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void thePhoneCodeRouterOpensTheRegionPicker() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The router the sign-in screen's phone code button opens its picker with (AuthController).
        new app.contacts.PickerErrorAction(new app.navigation2.Context2(app, new Cache(), navigator), 2).accept(3);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();
        assertEquals(PassengerRegionPickerActivity.class.getName(), started.intent.getComponent().getClassName());

        PassengerRegionPickerActivity screen = Robolectric.buildActivity(PassengerRegionPickerActivity.class, started.intent).setup().get();
        EditText search = ((widget.EditTextWidget) screen.getSearchBox()).view;
        assertSame(screen.findViewById(R.id.region_picker_search_box), search);
        assertNotNull(screen.getRegionList());
    }
}
