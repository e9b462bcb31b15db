package com.lanviren.taxi.android.presentation.appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.binding.ActivityFieldGetter;
import app.factory2.NavigateToActivity;
import app.navigation2.Context2;
import app.swipe.DialogView;
import app.widget.AuthButton;
import com.lanviren.taxi.android.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theAppearanceRouteOpensTheModesList() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme settings screen's route (NavigateToActivity 5).
        new NavigateToActivity(navigation, 5).accept(6);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(AppearanceActivity.class.getName(), started.getComponent().getClassName());

        AppearanceActivity appearance = Robolectric.buildActivity(AppearanceActivity.class, started).setup().get();
        // The title and the modes list, as the screen binder (ActivityFieldGetter 18, 19) reads them.
        assertSame(appearance.findViewById(R.id.appearance_title), ((AuthButton) new ActivityFieldGetter(18).apply(appearance)).view);
        RecyclerView modes = appearance.findViewById(R.id.appearance_list);
        assertSame(modes, ((DialogView) new ActivityFieldGetter(19).apply(appearance)).view);
        assertNotNull(modes.getAdapter());
    }
}
