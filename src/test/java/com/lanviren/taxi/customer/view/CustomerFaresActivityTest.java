package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static testsupport.StandIn.runUntil;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.messages.PaymentMethod;
import app.checkout2.CheckoutFlowController;
import app.checkout3.MainScreen;
import app.emergency.BaseActivity;
import app.fare.ui.FareScreenState;
import app.fare.ui.HeaderItem;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.util6.JsonHelper;
import fare.tariff.TariffPresenter;
import grouping.Section;
import server.StandInServer;
import testsupport.StandIn;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class CustomerFaresActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    private Processor scope;
    private Intent intent;

    /** Signed in from the launcher on the main screen at a place in the stand-in's area: "Where to?", the pickup alone
     * confirmed, the order summary's selected service class opens its fares. */
    private CustomerFaresActivity openFares(PassengerApp app) throws Exception {
        server = StandIn.start();
        // A tariff that takes cash only.
        server.state.tariffPaymentMethods.retainAll(java.util.List.of(PaymentMethod.CASH));
        CustomerEditWaypointsActivity waypoints = CustomerConfirmOrderActivityTest.whereTo(app, server, this);
        scope = (Processor) app.getSubComponent().scope;
        MainScreen main = (MainScreen) scope.registeredControllers.values().stream().filter(MainScreen.class::isInstance).findFirst().get();
        runUntil(() -> JsonHelper.placeOf(main.orderStream).region != null);
        StandIn.tap(waypoints.findViewById(R.id.toolbar_button_right));
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        RecyclerView services = summary.findViewById(R.id.services);
        runUntil(() -> services.getChildCount() > 0 && server.state.walletMerchantName.equals(((TextView) services.getChildAt(0)).getText().toString()));
        StandIn.tap(services.getChildAt(0));
        intent = StandIn.nextStarted(summary);
        CustomerFaresActivity screen = StandIn.show(intent);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theFaresListShowsTheStandInsTariff() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerFaresActivity screen = openFares(app);
        // The tariff presenter's commands reach the fare view: the stand-in's tariff is the list's one section, a
        // header and its fare rows.
        TariffPresenter tariffs = (TariffPresenter) scope.registeredControllers.get(intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        FareScreenState fares = (FareScreenState) ((CheckoutFlowController) tariffs.delegate).view;
        Section section = fares.tariffHeader.getSectionList().sections.get(0);
        assertEquals("Stand-in Taxi", ((HeaderItem) section.header).title);
        RecyclerView list = screen.findViewById(R.id.fare);
        assertEquals(1 + section.items.size(), list.getChildCount());
        // The rows show the tariff: the header its name, the first fare row the minimum fare and its amount; the
        // payment row the icons of its payment methods, cash among them; the price row the stand-in's estimate (for the pickup alone, the minimum).
        ViewGroup payments = screen.findViewById(R.id.item_image_list);
        int cash = ((CheckoutFlowController) tariffs.delegate).icons.get("PAYMENT_CASH").resourceId;
        runUntil(() -> "Stand-in Taxi".equals(text(list.getChildAt(0), R.id.viewFirstTextView))
                && "Base fare".equals(text(list.getChildAt(1), R.id.itemTitleTextView))
                && "50 MVR".equals(text(list.getChildAt(1), R.id.viewSecondSpinner))
                && payments.getChildCount() == server.state.tariffPaymentMethods.size()
                && java.util.stream.IntStream.range(0, payments.getChildCount()).anyMatch(i -> shadowOf(((ImageView) payments.getChildAt(i)).getDrawable()).getCreatedFromResId() == cash)
                && "50 MVR".equals(text(screen.findViewById(android.R.id.content), R.id.fares_notes)));
    }

    /** The products of a region where a company has no tariffs (none on the wire): no products, no crash. */
    @Test
    public void aCompanyWithoutTariffsGivesNoProducts() {
        app.api2.RegionInfoResponse region = new app.api2.RegionInfoResponse();
        region.companyServiceInfos = new java.util.ArrayList<>(List.of(new app.api2.CompanyServiceInfo()));
        assertNull(app.region.RegionZoneUtils.buildAccountProducts(new app.messages.GeoPoint(4.1755, 73.5093), region));
    }

    @Test
    public void aTappedFareRowGoesToTheTariffPresenterAndTheFaresStillAnswer() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerFaresActivity screen = openFares(app);
        RecyclerView list = screen.findViewById(R.id.fare);
        runUntil(() -> "Base fare".equals(text(list.getChildAt(1), R.id.itemTitleTextView)));
        // The row's place (section 0, row 0) is the tariff presenter's ITEM_SELECTED; the minimum fare row has no
        // children to show, so the list stays as it is and the screen's actions go on: back still ends it.
        StandIn.tap(list.getChildAt(1));
        StandIn.tap(screen.findViewById(R.id.toolbar_icon_left));
        int id = intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1);
        runUntil(() -> screen.isFinishing() && scope.registeredControllers.get(id) == null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
