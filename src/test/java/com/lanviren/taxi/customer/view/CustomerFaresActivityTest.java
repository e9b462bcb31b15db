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
import app.rx.Observable;
import app.checkout3.MainScreen;
import app.dispatch8.DispatchingMapper;
import app.emergency.BaseActivity;
import app.fare.ui.FareScreenState;
import app.fare.ui.HeaderItem;
import app.messages.DistanceUnit;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.navigation.ActivityNavigator;
import app.navigation2.DetailFactory;
import app.order.CreateOrderStream2;
import app.processor.Processor;
import app.subjects.BehaviorSubject;
import app.trip.state.StatePair;
import app.util4.SimpleEntry;
import app.util6.JsonHelper;
import fare.tariff.TariffPresenter;
import grouping.Section;
import server.StandInServer;
import testsupport.StandIn;
import app.navigation2.Context2;
import app.navigation2.RideScreenRouter;
import app.providers.ProviderFactory;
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

    @Test
    public void theRideRouterOpensTheFares() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // The navigation context the presenters open screens through; ride route 2 is the fares.
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        new RideScreenRouter(navigation, 2).accept(3);
        Intent intent = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(CustomerFaresActivity.class.getName(), intent.getComponent().getClassName());

        CustomerFaresActivity screen = Robolectric.buildActivity(CustomerFaresActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        // The fares presenter's view provider reads the fare list the screen makes.
        assertNotNull(new ProviderFactory(24).apply(screen));
        assertNotNull(screen.findViewById(android.R.id.content));
    }

    private Processor scope;
    private Intent intent;

    /** Signed in, the fares of the region's first service class for a pickup in the stand-in's area, as the order presenter opens them. */
    private CustomerFaresActivity openFares(PassengerApp app) throws Exception {
        server = StandIn.start();
        // A tariff that takes cash only.
        server.state.tariffPaymentMethods.retainAll(java.util.List.of(PaymentMethod.CASH));
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        scope = StandIn.signIn(app, server, this);
        MainScreen main = new MainScreen(app.getSubComponent());
        Waypoint pickup = new Waypoint(LocationType.LOCATION);
        pickup.location = new Location2();
        pickup.location.latitude = 4.1727;
        pickup.location.longitude = 73.5094;
        main.route.add(main.route.createItem(pickup));
        CreateOrderStream2 order = main.orderStream;
        runUntil(() -> JsonHelper.placeResult(order) != null && JsonHelper.placeResult(order).region != null);
        // The region's service classes as the order presenter lists them (DispatchingMapper 11); tapping the selected
        // one opens its tariffs (OrderPresenter case 7: DetailFactory on ride route 2).
        SimpleEntry serviceClass = (SimpleEntry) ((List) new DispatchingMapper(11).apply(JsonHelper.placeResult(order), false)).get(0);
        // The order's fares (an Optional fare resolver of the prepared order's estimates), as OrderPresenter.onAttach
        // relays them (addressRelay) to the tariff screen.
        BehaviorSubject fareRelay = BehaviorSubject.create();
        ((Observable) order.lazy.get()).subscribe(fareRelay);
        navigation.open(main, new DetailFactory(navigation, (StatePair) serviceClass.key, (List) serviceClass.value,
                fareRelay, DistanceUnit.METRIC, new GeoPoint(4.1727, 73.5094)), new RideScreenRouter(navigation, 2)).start();
        intent = shadowOf(front).getNextStartedActivityForResult().intent;
        CustomerFaresActivity screen = Robolectric.buildActivity(CustomerFaresActivity.class, intent).setup().get();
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

    @Test
    public void backClosesTheFares() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerFaresActivity screen = openFares(app);
        // The toolbar's back (ItemSelectAction.EXIT, a ScreenEventW for the tariff presenter) ends the fares.
        screen.findViewById(R.id.toolbar_icon_left).performClick();
        int id = intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1);
        runUntil(() -> screen.isFinishing() && scope.registeredControllers.get(id) == null);
    }

    @Test
    public void aTappedFareRowGoesToTheTariffPresenterAndTheFaresStillAnswer() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerFaresActivity screen = openFares(app);
        RecyclerView list = screen.findViewById(R.id.fare);
        runUntil(() -> "Base fare".equals(text(list.getChildAt(1), R.id.itemTitleTextView)));
        // The row's place (section 0, row 0) is the tariff presenter's ITEM_SELECTED; the minimum fare row has no
        // children to show, so the list stays as it is and the screen's actions go on: back still ends it.
        list.getChildAt(1).performClick();
        screen.findViewById(R.id.toolbar_icon_left).performClick();
        int id = intent.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1);
        runUntil(() -> screen.isFinishing() && scope.registeredControllers.get(id) == null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
