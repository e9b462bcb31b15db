package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.presentation.DefaultViewModel;
import app.signup.AuthController;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The region list row showing this region code, or null. */
    private static View rowOf(ViewGroup list, String region) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.region_picker_list_item_country_name);
            if (name != null && region.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void thePhoneFormsCodeButtonListsTheRegionsAndAPickSetsTheFormsCode() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        app.getAppComponent();
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // The start-up flow's auth step opens the phone form for its AuthController.
        AddCreditCardController flow = new AddCreditCardController(app.getSubComponent());
        flow.linkStep.onFinish();
        AuthController controller = flow.linkStep.controller;
        PassengerAuthActivity form = Robolectric.buildActivity(PassengerAuthActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        idle();
        TextView code = PassengerAuthActivity.getPhoneLayout(form).sendCodeButton.view;
        assertNotEquals("+49", code.getText().toString());

        // The phone code button: the controller opens its phone code picker (PhoneCodeController) on the region screen.
        code.performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PassengerRegionPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        Object picker = controller.childRegistry.map.get(controller);
        assertEquals(((app.checkout.flow.Controller) picker).controllerId, started.intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        PassengerRegionPickerActivity screen = Robolectric.buildActivity(PassengerRegionPickerActivity.class, started.intent).setup().get();
        idle();

        // The picker's state lists the regions the phone number code knows, under their letters.
        ViewGroup list = screen.findViewById(R.id.region_picker_list);
        View germany = rowOf(list, "DE");
        assertNotNull(germany);
        assertEquals("+49", ((TextView) germany.findViewById(R.id.region_picker_list_item_code)).getText().toString());

        germany.performClick();
        idle();
        assertEquals("+49", code.getText().toString());
        assertNull(controller.childRegistry.map.get(controller));
    }
}
