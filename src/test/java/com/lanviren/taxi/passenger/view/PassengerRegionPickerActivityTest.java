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
import app.events3.CardScanResult;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class PassengerRegionPickerActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theRegionPickerShowsItsSearchBox() {
        // No route in the program names this screen yet: it is started with the plain intent the
        // navigator builds (class only, no extras).
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        DefaultViewModel navigator = app.getAppComponent().c;
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.open(PassengerRegionPickerActivity.class, 3, CardScanResult.FROM_BOTTOM);
        ShadowActivity.IntentForResult started = shadowOf(front).getNextStartedActivityForResult();

        PassengerRegionPickerActivity screen = Robolectric.buildActivity(PassengerRegionPickerActivity.class, started.intent).setup().get();
        EditText search = ((widget.EditTextWidget) screen.getSearchBox()).view;
        assertSame(screen.findViewById(R.id.region_picker_search_box), search);
        assertNotNull(screen.getRegionList());
    }
}
