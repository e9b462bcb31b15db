package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PassengerRegionPickerActivityTest {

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
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (the list's diffs are worked out off the main thread). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) {
        try {
            testsupport.StandIn.runUntil(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The region list row showing this country name, or null. */
    private static View rowOf(ViewGroup list, String region) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.region_picker_list_item_country_name);
            if (name != null && region.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private PassengerAuthActivity form;
    private TextView code;

    /** The phone form as the start-up flow's auth step opens it from the launcher, and the region picker its code button opens. */
    private PassengerRegionPickerActivity openFromThePhoneForm() throws Exception {
        form = testsupport.StandIn.phoneForm((PassengerApp) RuntimeEnvironment.getApplication(), this);
        code = PassengerAuthActivity.getPhoneLayout(form).sendCodeButton.view;
        assertNotEquals("+49", code.getText().toString());

        // The phone code button opens the region picker.
        testsupport.StandIn.tap(code);
        PassengerRegionPickerActivity screen = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        idle();
        return screen;
    }

    /** The country names the list shows now. */
    private static java.util.List<String> regionsShown(ViewGroup list) {
        java.util.List<String> regions = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.region_picker_list_item_country_name);
            // A letter's header row leaves the name empty.
            if (name != null && name.length() > 0) {
                regions.add(name.getText().toString());
            }
        }
        return regions;
    }

    @Test
    public void aNumberInTheSearchBoxLeavesTheRegionsWhoseCallingCodeStartsWithIt() throws Exception {
        PassengerRegionPickerActivity screen = openFromThePhoneForm();
        ViewGroup list = screen.findViewById(R.id.region_picker_list);
        idleUntil(() -> regionsShown(list).size() > 200);

        testsupport.StandIn.type(screen.findViewById(R.id.region_picker_search_box), "+49");
        idleUntil(() -> regionsShown(list).size() < 200);
        assertEquals(java.util.Collections.singletonList("Germany"), regionsShown(list));
    }

    @Test
    public void thePhoneFormsCodeButtonListsTheRegionsAndAPickSetsTheFormsCode() throws Exception {
        PassengerRegionPickerActivity screen = openFromThePhoneForm();
        assertEquals("Select country", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertFalse(screen.findViewById(R.id.toolbar_button_right).isShown());
        assertEquals("Search", ((EditText) screen.findViewById(R.id.region_picker_search_box)).getHint().toString());

        // The picker's state lists the regions the phone number code knows, under their letters.
        ViewGroup list = screen.findViewById(R.id.region_picker_list);
        idleUntil(() -> rowOf(list, "Germany") != null);
        // Each letter's rows follow its header, which shows the letter; a region row shows its country's name.
        assertEquals("A", ((TextView) list.getChildAt(0).findViewById(R.id.region_picker_list_item_header)).getText().toString());
        View germany = rowOf(list, "Germany");
        assertNotNull(germany);
        assertEquals("+49", ((TextView) germany.findViewById(R.id.region_picker_list_item_code)).getText().toString());

        // The user swipes the list up until Germany's row shows, and taps it.
        android.graphics.Rect seen = new android.graphics.Rect();
        for (int swipes = 0; swipes < 100 && !(germany.getGlobalVisibleRect(seen) && seen.height() == germany.getHeight()); swipes++) {
            ((androidx.recyclerview.widget.RecyclerView) list).scrollBy(0, list.getHeight() / 2);
            idle();
        }
        testsupport.StandIn.tap(germany);
        idle();
        assertEquals("+49", code.getText().toString());
        assertTrue(screen.isFinishing());
    }

    /** Searches the picker's list for the region and taps its row, shown with a size. */
    private static void pick(PassengerRegionPickerActivity picker, String region) throws Exception {
        ViewGroup list = picker.findViewById(R.id.region_picker_list);
        testsupport.StandIn.type(picker.findViewById(R.id.region_picker_search_box), region);
        idleUntil(() -> regionsShown(list).equals(java.util.List.of(region)));
        View row = rowOf(list, region);
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        testsupport.StandIn.tap(row);
        idle();
    }

    @Test
    public void aSecondRegionPickedIsShownAndIsTheNumberTheCodeGoesTo() throws Exception {
        pick(openFromThePhoneForm(), "Germany");
        assertEquals("+49", code.getText().toString());
        assertTrue(code.getWidth() > 0 && code.getHeight() > 0);
        testsupport.StandIn.tap(code);
        pick(testsupport.StandIn.show(testsupport.StandIn.nextStarted(form)), "Maldives");
        assertEquals("+960", code.getText().toString());

        testsupport.StandIn.tap(form.findViewById(R.id.auth_checkbox));
        testsupport.StandIn.type(((widgets.PhoneInputGroup.PhoneNumberInput) form.getPhoneInputPresenter()).view, testsupport.StandIn.PHONE);
        View request = form.findViewById(R.id.auth_request_code_button);
        idleUntil(() -> request.isShown() && request.isEnabled());
        testsupport.StandIn.tap(request);
        idleUntil(() -> !standIn.state.codes.isEmpty());
        assertEquals(java.util.Set.of("+960" + testsupport.StandIn.PHONE), standIn.state.codes.keySet());
    }
}
