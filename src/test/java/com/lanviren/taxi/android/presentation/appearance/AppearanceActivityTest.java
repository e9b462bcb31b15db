package com.lanviren.taxi.android.presentation.appearance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.emergency.BaseActivity;
import app.binding.ActivityFieldGetter;
import app.callbacks3.ThemeSettingsPresenter;
import app.core3.LocationSetting;
import app.factory2.NavigateToActivity;
import app.factory2.ServiceFactory;
import app.navigation2.Context2;
import app.swipe.DialogView;
import app.widget.AuthButton;
import com.lanviren.taxi.android.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class AppearanceActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theAppearanceRouteShowsTheModesAndATapSwitchesTheNightMode() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme settings presenter as its factory builds it, opened on its route (NavigateToActivity 5).
        ThemeSettingsPresenter presenter = (ThemeSettingsPresenter) new ServiceFactory(navigation, 2).get();
        new NavigateToActivity(navigation, 5).accept(presenter.register());
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(AppearanceActivity.class.getName(), started.getComponent().getClassName());

        AppearanceActivity appearance = Robolectric.buildActivity(AppearanceActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title and the modes list, as the screen binder (ActivityFieldGetter 18, 19) reads them.
        assertSame(appearance.findViewById(R.id.appearance_title), ((AuthButton) new ActivityFieldGetter(18).apply(appearance)).view);
        RecyclerView modes = appearance.findViewById(R.id.appearance_list);
        assertSame(modes, ((DialogView) new ActivityFieldGetter(19).apply(appearance)).view);
        modes.measure(0, 0);
        modes.layout(0, 0, 1080, 1920);
        assertEquals(3, modes.getAdapter().getItemCount());
        assertEquals(3, modes.getChildCount());

        // The rows show the three modes' titles.
        assertEquals("System default", ((TextView) modes.getChildAt(0).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        assertEquals("Light", ((TextView) modes.getChildAt(1).findViewById(com.lanviren.taxi.customer.R.id.content)).getText().toString());
        // A tap on the dark mode row stores the night mode through the presenter and switches the app's.
        modes.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocationSetting.ON, presenter.themeStore.getNightMode());
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(app.getSystemService(UiModeManager.class)).getApplicationNightMode());
    }
}
