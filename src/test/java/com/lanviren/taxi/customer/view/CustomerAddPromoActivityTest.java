package com.lanviren.taxi.customer.view;

import static testsupport.StandIn.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import testsupport.StandIn;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import androidx.recyclerview.widget.RecyclerView;

@RunWith(RobolectricTestRunner.class)
public class CustomerAddPromoActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /** The promotions list page (the side menu's row after the launcher sign-in), its coupons row, the coupons' add button. */
    private CustomerAddPromoActivity openAddPromo() throws Exception {
        server = StandIn.start();
        com.lanviren.taxi.android.presentation.view.ListPageActivity page =
                com.lanviren.taxi.android.presentation.view.ListPageActivityTest.openListPage(server, this);
        StandIn.tap(((RecyclerView) page.findViewById(avas.ride.taxi.maldives.passenger.R.id.userDetailCard)).getChildAt(0));
        CustomerCouponsActivity coupons = StandIn.show(StandIn.nextStarted(page));
        android.view.View add = coupons.findViewById(R.id.toolbar_button_right);
        runUntil(add::isShown);
        StandIn.tap(add);
        return StandIn.show(StandIn.nextStarted(coupons));
    }

    @Test
    public void anEnteredCodeIsNormalizedAndTheServersRefusalOfAnUnknownOneShows() throws Exception {
        CustomerAddPromoActivity screen = openAddPromo();

        // An empty code is sent nowhere and shows no error.
        EditText code = screen.findViewById(R.id.promo_code_input);
        StandIn.tap(screen.findViewById(R.id.promo_add_button));
        // The tap goes out once the button has been quiet for a moment (a debounce in real time): the user waits.
        Thread.sleep(3 * app.operators.ScheduleOperator.WINDOW_MS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(code.getError());

        // The code typed key by key is normalized on the field (CodeNormalizer), and the add button submits it.
        StandIn.type(code, "nosuch code");
        assertEquals("NOSUCHCODE", code.getText().toString());
        StandIn.tap(screen.findViewById(R.id.promo_add_button));
        // The stand-in knows no such code: its refusal shows on the field.
        runUntil(() -> code.getError() != null);
        assertEquals("Invalid code", code.getError().toString());
        // The stand-in heard this code alone, not the empty one before it.
        assertEquals(java.util.List.of("NOSUCHCODE"), server.state.promoCodesTried);
    }

    @Test
    public void aCodeTypedOnATurkishDeviceKeepsItsPlainCapitals() throws Exception {
        CustomerAddPromoActivity screen = openAddPromo();
        // The device speaks Turkish, where a plain "i" has a dotted capital; the code stays in plain capitals.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("tr", "TR"));
        try {
            EditText code = screen.findViewById(R.id.promo_code_input);
            StandIn.type(code, "gift");
            assertEquals("GIFT", code.getText().toString());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}
