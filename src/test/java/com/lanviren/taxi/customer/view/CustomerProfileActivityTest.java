package com.lanviren.taxi.customer.view;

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
import app.screen.FieldExtractor;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.swipe.ActionSectionView;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;

@RunWith(RobolectricTestRunner.class)
public class CustomerProfileActivityTest {

    @After
    public void forgetContracts() {
        BaseActivity.activityResultContracts.clear();
    }

    @Test
    public void theMenuRouteOpensTheProfileWithItsRows() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The main menu's profile item (MainMenuPresenter item 0, with documents) routes through NavigationHandler 10.
        new NavigationHandler(navigation, 10).accept(3);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerProfileActivity.class.getName(), started.getComponent().getClassName());

        CustomerProfileActivity profile = Robolectric.buildActivity(CustomerProfileActivity.class, started).setup().get();
        assertNotNull(profile.findViewById(R.id.fragment_container));
        // The rows the documents screen binds (FieldExtractor 27): the profile list with its adapter.
        RecyclerView rows = profile.findViewById(R.id.profile_items_list);
        assertSame(rows, ((ActionSectionView) new FieldExtractor(27).apply(profile)).view);
        assertNotNull(rows.getAdapter());
    }
}
