package com.lanviren.taxi.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api2.BusinessVerticalType;
import app.creditcard.AddCreditCardController;
import app.emergency.BaseActivity;
import app.navigation.ActivityNavigator;
import app.processor.Processor;
import app.signup.StartupStep;
import app.checkout3.MainMenuPresenter;
import app.checkout3.MainScreen;
import com.lanviren.taxi.customer.R;
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;
import com.lanviren.taxi.passenger.application.PassengerApp;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerMainActivityTest {

    StandInServer standIn;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), standIn);
    }

    @Test
    public void theStartUpFlowsMainPageOpensTheHomeScreen() throws Exception {
        // With a screen visible the session connects: to the server stand-in where app.api.hosts points.
        standIn = StandIn.start();
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        // Signed in from the launcher, controller 0 (the start-up flow) of the screens' scope shows the home
        // screen's controller as the main page in its last step (StartupLaunchStep).
        CustomerMainActivity home = StandIn.mainScreen(app, standIn, this);
        Processor scope = (Processor) app.getSubComponent().scope;
        List steps = (List) ((AddCreditCardController) scope.getController(0)).pipeline.steps;
        assertEquals("StartupLaunchStep", ((StartupStep) steps.get(steps.size() - 1)).getStepName());
        assertTrue(scope.registeredControllers.get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1)) instanceof MainScreen);
        assertFalse(home.isFinishing());
        assertNotNull(home.getMenuView());
        assertNotNull(home.findViewById(R.id.cost_view_text));
    }

    @Test
    public void theSideMenuShowsTheSignedInUsersWalletAndRatingAndHearsTheDrawerOpen() throws Exception {
        standIn = StandIn.start();
        standIn.state.walletBalance = 12_550L;
        standIn.state.userRating = 4.8f;
        standIn.state.becomeDriverLink = "https://drivers.example/join";
        standIn.state.unreadNotifications = true;
        standIn.state.feedbackOpen = true;
        // Signed in from the launcher, the flow opens the main screen.
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity home = StandIn.mainScreen(app, standIn, this);
        Processor scope = (Processor) app.getSubComponent().scope;
        Intent main = home.getIntent();
        MainMenuPresenter menu = (MainMenuPresenter) ((MainScreen) scope.registeredControllers
                .get(main.getIntExtra(ActivityNavigator.CONTROLLER_ID, -1))).sideMenuPresenter.getMenu();

        // The menu's rows follow the session: the wallet row shows the balance of the wallet the
        // stand-in pushed (the wallet catalog), the profile row the user's rating from the sign-in, the
        // notifications row the unread mark of the notification center's state the stand-in pushed.
        RecyclerView rows = home.findViewById(R.id.side_menu_main_list);
        StandIn.runUntil(() -> rows.getChildCount() > 2 && "Wallet".equals(
                ((TextView) rows.getChildAt(2).findViewById(R.id.MultiMenuItem_TitleView)).getText().toString()));
        assertEquals("125.50 MVR", ((TextView) rows.getChildAt(2).findViewById(R.id.side_menu_item_details)).getText().toString());
        assertEquals("4.80", ((TextView) rows.getChildAt(0).findViewById(R.id.side_menu_code_text)).getText().toString());
        assertTrue(((ImageViewWithIndicator) rows.getChildAt(1).findViewById(R.id.MultiMenuItem_AvatarView)).isIndicatorEnabled());
        // The stand-in's message 1210 reaches the state tracker (AppComponents' event stream): the feedback row shows.
        StandIn.runUntil(() -> rows.getChildCount() > 6 && "Feedback".equals(
                ((TextView) rows.getChildAt(6).findViewById(R.id.MultiMenuItem_TitleView)).getText().toString()));
        // The brand's become-a-driver row; the drawer's opening reaches the menu, which counts the row's showing.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.side_menu_secondary_list)).getChildCount());
        StandIn.tap(home.getMenuView());
        StandIn.runUntil(rows::isShown);
        assertEquals(1, menu.accountStore.preferences.getInt("BECOME_DRIVER_SHOWN_TIMES", 0));
        // Its tap opens the brand's link outside the app.
        StandIn.tap(((RecyclerView) home.findViewById(R.id.side_menu_secondary_list)).getChildAt(0));
        assertEquals("https://drivers.example/join", StandIn.nextStarted(home).getDataString());
    }

    @Test
    public void everySideMenuRowIsTappedOnTheScreenAndOpensItsScreen() throws Exception {
        standIn = StandIn.start();
        standIn.state.feedbackOpen = true;
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity home = StandIn.mainScreen(app, standIn, this);
        RecyclerView rows = home.findViewById(R.id.side_menu_main_list);
        StandIn.runUntil(() -> rows.getChildCount() > 6);
        // The menu button opens the menu over the screen; each row, tapped there, opens its screen.
        List<String> opened = new java.util.ArrayList<>();
        for (int row = 0; row < rows.getChildCount(); row++) {
            if (!rows.isShown()) {
                StandIn.tap(home.getMenuView());
                StandIn.runUntil(rows::isShown);
            }
            StandIn.tap(rows.getChildAt(row));
            opened.add(StandIn.nextStarted(home).getComponent().getShortClassName());
        }
        assertEquals(rows.getChildCount(), opened.size());
        assertEquals(opened.toString(), rows.getChildCount(), new java.util.HashSet<>(opened).size());
    }

    @Test
    public void theLocationButtonMovesTheMapToTheDevicesLocation() throws Exception {
        standIn = StandIn.start();
        StandIn.allowLocation();
        MainScreen[] screen = new MainScreen[1];
        Processor[] signedIn = new Processor[1];
        CustomerMainActivity home = openHome(screen, signedIn);
        MainScreen main = screen[0];
        // The device's location reaches the main screen, and its map, once ready, its map host (ScreenHost).
        StandIn.deviceAt(4.1727, 73.5094);
        StandIn.runUntil(() -> main.currentLocation().isPresent() && main.mapHost.getView() != null);
        // The camera presenter shows the location button; a tap moves the map's camera to the device's location.
        android.widget.ImageView button = home.findViewById(R.id.locationButton);
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        StandIn.tap(button);
        mapview.StandInMap map = (mapview.StandInMap) ((ipc.BinderProxy) ((app.map.overlay.BaseMapFragment) main.mapHost.getView()).map.delegate).remote;
        StandIn.runUntil(() -> map.camera.target.latitude == 4.1727 && map.camera.target.longitude == 73.5094);
    }

    @Test
    public void theRegionsVerticalsShowTheirButtons() throws Exception {
        // Where the device is, the stand-in's company offers food besides rides, with its page.
        standIn = StandIn.start();
        standIn.state.businessVerticals.put(BusinessVerticalType.FOOD, "https://food.example/order");
        StandIn.allowLocation();
        MainScreen[] screen = new MainScreen[1];
        Processor[] signedIn = new Processor[1];
        CustomerMainActivity home = openHome(screen, signedIn);
        MainScreen main = screen[0];
        android.view.View first = home.findViewById(R.id.log_button), second = home.findViewById(R.id.start_flow_button);
        // Until the region's verticals are known, rides only (the screen's start): no vertical buttons.
        StandIn.runUntil(() -> List.of(BusinessVerticalType.RIDE).equals(main.availableMethods));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, first.getVisibility());
        // The device's location reaches the region request (245): its services there fill the first vertical slot, its
        // button shows, the second stays hidden.
        StandIn.deviceAt(4.1727, 73.5094);
        StandIn.runUntil(() -> first.getVisibility() == android.view.View.VISIBLE);
        assertEquals(List.of(BusinessVerticalType.RIDE, BusinessVerticalType.FOOD), main.availableMethods);
        assertEquals(android.view.View.GONE, second.getVisibility());
        // It shows the vertical's name; a tap on it opens the vertical's page.
        StandIn.runUntil(() -> "Food".contentEquals(((TextView) home.findViewById(R.id.origin_text)).getText()));
        StandIn.tap(first);
        android.content.Intent page = StandIn.nextStarted(home);
        assertEquals(android.content.Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://food.example/order", page.getDataString());
    }

    /** Signed in from the launcher, the main screen the start-up flow opens; its screen and the signed-in scope are given. */
    private CustomerMainActivity openHome(MainScreen[] main, Processor[] scope) throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        CustomerMainActivity home = StandIn.mainScreen(app, standIn, this);
        scope[0] = (Processor) app.getSubComponent().scope;
        main[0] = (MainScreen) scope[0].registeredControllers.get(home.getIntent().getIntExtra(ActivityNavigator.CONTROLLER_ID, -1));
        return home;
    }

    /** Signed in, the main screen shown: a tap on "Where to?" runs its booking flow; the flow's first page is given. */
    private CustomerEditWaypointsActivity whereTo(MainScreen[] main) throws Exception {
        return whereTo(main, false);
    }

    /** As whereTo; with located, the device is at a place the stand-in knows (in its area) before the tap. */
    CustomerEditWaypointsActivity whereTo(MainScreen[] main, boolean located) throws Exception {
        if (standIn == null) standIn = StandIn.start();
        if (located) StandIn.allowLocation();
        CustomerMainActivity home = openHome(main, new Processor[1]);
        if (located) {
            Object startSlot = main[0].deliveryAddresses.pendingCards;
            StandIn.deviceAt(4.1727, 73.5094);
            // The main screen follows it: the region's services there (the stand-in's company takes rides) reset its
            // vertical slots and set up its ride button.
            StandIn.runUntil(() -> main[0].deliveryAddresses.pendingCards != startSlot
                    && List.of(BusinessVerticalType.RIDE).equals(main[0].availableMethods));
        }
        // A finger on Where to?'s words (the line the create-order button holds) opens the route form.
        StandIn.touch(home, home.findViewById(R.id.topup_header));
        // Its first step, the waypoints (SetWaypointsStep), shows the edit waypoints page.
        return StandIn.show(StandIn.nextStarted(home));
    }

    @Test
    public void whereToWithoutTheRegionAsksTheDestinationOnItsOwnPage() throws Exception {
        MainScreen[] main = new MainScreen[1];
        CustomerEditWaypointsActivity waypoints = whereTo(main);
        // Skipped (the region, so whether a dropoff is required, not known yet), the next step is the dropoff page.
        StandIn.tap(waypoints.findViewById(R.id.toolbar_button_right));
        CustomerEditWaypointsActivity dropoff = StandIn.show(StandIn.nextStarted(waypoints));
        // A destination picked there, the dropoff page gives way to the order summary page, which shows it.
        StandIn.type(((com.lanviren.taxi.design.customviews.textfield.ContextTextField) dropoff.findViewById(R.id.edit_waypoints_second_address)).editText, "beach");
        RecyclerView hints = dropoff.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> hintRow(hints, "Artificial Beach") != null);
        StandIn.tap(hintRow(hints, "Artificial Beach"));
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(dropoff));
        TextView destination = summary.findViewById(R.id.dropoff_address);
        StandIn.runUntil(() -> destination.getText().toString().startsWith("Artificial Beach"));
    }

    /** Signed in at a place the stand-in knows, "Where to?" tapped, the text typed as destination and the hint picked: the summary page. */
    CustomerOrderSummaryActivity toSummary(MainScreen[] main, String typed, String hint) throws Exception {
        CustomerEditWaypointsActivity waypoints = whereTo(main, true);
        // The first page is the route form over the order: the pickup is where the device is, the destination is typed.
        com.lanviren.taxi.design.customviews.textfield.ContextTextField pickup = waypoints.findViewById(R.id.edit_waypoints_first_address);
        StandIn.runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText()));
        StandIn.type(((com.lanviren.taxi.design.customviews.textfield.ContextTextField) waypoints.findViewById(R.id.edit_waypoints_second_address)).editText, typed);
        RecyclerView hints = waypoints.findViewById(R.id.edit_waypoints_hints_list);
        StandIn.runUntil(() -> hintRow(hints, hint) != null);
        StandIn.tap(hintRow(hints, hint));
        return StandIn.show(StandIn.nextStarted(waypoints));
    }

    /** The list's row whose view shows the text, as the screen lays it out; null when none does. */
    static android.view.View shownRow(RecyclerView list, int viewId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View view = list.getChildAt(i).findViewById(viewId);
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The hints list's row showing the title, as the screen lays it out; null when none does. */
    static android.view.View hintRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.trip_info_secondary);
            if (title.equals(row.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theStandInsPriorityMessageAndTheBookedRidesPlacesShowOnTheMainScreen() throws Exception {
        // The stand-in holds a priority message for the user.
        standIn = StandIn.start();
        app.api2.NotificationMessage message = new app.api2.NotificationMessage();
        message.notificationId = new app.messages.EntityId(0L, 7L);
        message.createdAt = System.currentTimeMillis();
        message.isNew = true;
        message.title = "Free ride today";
        message.type = app.api2.NotificationCategory.PROMO;
        standIn.state.priorityNotifications.add(message);
        // Signed in, a ride to the airport booked: Where to?, the summary, the confirm page's button; the trip screen opens.
        MainScreen[] main = new MainScreen[1];
        CustomerConfirmOrderActivity confirm = CustomerConfirmOrderActivityTest.confirmPage(toSummary(main, "airport", "Velana International Airport"));
        StandIn.tap(confirm.findViewById(R.id.estimatedPrice));
        StandIn.nextStarted(confirm);
        // The main screen lists the message the stand-in pushed after the login, and the ride's places (the place history).
        CustomerMainActivity home = (CustomerMainActivity) main[0].controllerInteractor.viewHolder.view;
        RecyclerView messages = home.findViewById(R.id.product_list), places = home.findViewById(R.id.location_list);
        StandIn.runUntil(() -> CustomerFavouritePlacesActivityTest.row(messages, R.id.label, "Free ride today") != null
                && CustomerFavouritePlacesActivityTest.row(places, R.id.content_binder, "Velana International Airport") != null);
    }

    @Test
    public void aTappedRecentPlaceOpensTheOrderWithItAsTheDropoff() throws Exception {
        // Signed in where the stand-in's company takes rides, two places saved in Settings.
        standIn = StandIn.start();
        StandIn.allowLocation();
        CustomerMainActivity home = openHome(new MainScreen[1], new Processor[1]);
        CustomerSettingsActivity[] settings = new CustomerSettingsActivity[1];
        CustomerFavouritePlacesActivity saved = CustomerFavouritePlacesActivityTest.savedPlaces(home, settings);
        CustomerFavouritePlacesActivityTest.save(saved, "beach", "Artificial Beach", "Beach");
        CustomerFavouritePlacesActivityTest.save(saved, "airport", "Velana International Airport", "Airport");
        saved.onBackPressed();
        StandIn.runUntil(saved::isFinishing);
        settings[0].onBackPressed();
        StandIn.runUntil(settings[0]::isFinishing);
        StandIn.deviceAt(4.1727, 73.5094);
        // The main screen lists them among its recent places; a tapped one opens the order's route form with the pickup
        // where the device is and the place as the dropoff. Cancelled, the next one tapped does the same.
        RecyclerView places = home.findViewById(R.id.location_list);
        String[][] tapped = {{"Beach", "Artificial Beach"}, {"Airport", "Velana International Airport"}};
        for (String[] place : tapped) {
            StandIn.runUntil(() -> shownRow(places, R.id.content_binder, place[0]) != null);
            StandIn.tap(shownRow(places, R.id.content_binder, place[0]));
            CustomerEditWaypointsActivity order = StandIn.show(StandIn.nextStarted(home));
            com.lanviren.taxi.design.customviews.textfield.ContextTextField pickup = order.findViewById(R.id.edit_waypoints_first_address);
            StandIn.runUntil(() -> "Majeedhee Bazaar, Majeedhee Magu".equals(pickup.getText()));
            assertEquals(place[1], ((com.lanviren.taxi.design.customviews.textfield.ContextTextField) order.findViewById(R.id.edit_waypoints_second_address)).getText());
            StandIn.tap(order.findViewById(R.id.toolbar_icon_left));
            StandIn.runUntil(order::isFinishing);
        }
    }

    @Test
    public void backingOutOfTheBookingFlowEndsItWithoutAnOrder() throws Exception {
        MainScreen[] main = new MainScreen[1];
        CustomerEditWaypointsActivity waypoints = whereTo(main);
        // Cancel on the page declines its step: the page closes, no further page opens and no order is made.
        StandIn.tap(waypoints.findViewById(R.id.toolbar_icon_left));
        StandIn.runUntil(waypoints::isFinishing);
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertNull(shadowOf(waypoints).peekNextStartedActivity());
        assertTrue(standIn.state.orders.isEmpty());
        // Where to? (the line the main screen shows) opens the route form again.
        CustomerMainActivity home = (CustomerMainActivity) main[0].controllerInteractor.viewHolder.view;
        TextView words = home.findViewById(R.id.map_fragment).findViewById(R.id.topup_header);
        assertEquals("What would you like to order?", words.getText().toString());
        StandIn.touch(home, words);
        assertEquals(CustomerEditWaypointsActivity.class.getName(), StandIn.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theDocumentsStepSavesTheTariffsDocumentAtTheServer() throws Exception {
        // The stand-in's tariff asks for a typed passport number; the device is in its area.
        standIn = StandIn.start();
        app.messages.ProfileDocument passport = new app.messages.ProfileDocument();
        passport.code = "passport";
        passport.name = "Passport number";
        passport.type = app.messages.ContentType.TEXT;
        passport.optional = false;
        standIn.state.tariffDocuments.add(passport);
        MainScreen[] main = new MainScreen[1];
        CustomerEditWaypointsActivity waypoints = whereTo(main, true);
        StandIn.runUntil(() -> app.util6.JsonHelper.placeOf(main[0].orderStream).region != null);
        StandIn.tap(waypoints.findViewById(R.id.toolbar_button_right));
        CustomerOrderSummaryActivity summary = StandIn.show(StandIn.nextStarted(waypoints));
        StandIn.tap(summary.findViewById(R.id.order_button));
        Activity documents = StandIn.show(StandIn.nextStarted(summary));
        // The documents page lists the tariff's document; typed (the field's click posts it) and saved, it reaches the
        // stand-in and the flow goes on to the confirm page.
        RecyclerView rows = documents.findViewById(avas.ride.taxi.maldives.passenger.R.id.passenger_documents_list);
        StandIn.runUntil(() -> rows.getChildCount() == 1);
        assertEquals("Passport number", ((TextView) rows.getChildAt(0).findViewById(avas.ride.taxi.maldives.passenger.R.id.document_photo_item_label)).getText().toString());
        android.widget.EditText number = rows.getChildAt(0).findViewById(avas.ride.taxi.maldives.passenger.R.id.document_photo_item_input);
        StandIn.type(number, "AB 123456");
        StandIn.tap(number);
        StandIn.tap(documents.findViewById(avas.ride.taxi.maldives.passenger.R.id.passenger_documents_save_button));
        Intent confirm = StandIn.nextStarted(documents);
        assertEquals("AB 123456", standIn.state.passengerDocuments.get("passport").content);
        assertEquals(CustomerConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
    }

    @Test
    public void theWalletCardsFormatTagsParseWithoutAttributesAndWithTwoSpacesBetweenThem() {
        // The wallet card's title and balance go through StyledText.parse (HomePresenter): a format tag with no
        // attributes, or with two spaces between its attributes, keeps its text and styles.
        assertEquals("Wallet", richtext.spans.StyledText.parse("<format>Wallet</format>").toString());
        richtext.spans.StyledText balance = richtext.spans.StyledText.parse("<format style=\"h1\"  underline=\"true\">12.50</format> MVR");
        assertEquals("12.50 MVR", balance.toString());
        assertEquals(2, balance.spans[0].attributes.size());
    }

    @Test
    public void aHomeConsumerThatFailsOnAnItemHandsTheErrorToItsOwnErrorConsumer() {
        // The home screen subscribes its streams with ai.i_2 (an item consumer and an error consumer).
        java.util.List<Object> errors = new java.util.ArrayList<>();
        IllegalStateException failure = new IllegalStateException("item not handled");
        Sh.l.u("ready").d(new ai.i_2((Vh.f_2) item -> { throw failure; }, (Vh.f_2) errors::add));
        assertEquals(java.util.Collections.singletonList(failure), errors);
    }

    @Test
    public void theIoSchedulerRunsASecondTaskWhileTheFirstOneWaits() throws Exception {
        // The main screen's root check runs on the I/O scheduler (SchedulerSet.io); one waiting task holds up no other.
        java.util.concurrent.CountDownLatch second = new java.util.concurrent.CountDownLatch(1);
        app.scheduling.IoScheduler.INSTANCE.scheduleDirect(() -> {
            try { second.await(5, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
        });
        app.scheduling.IoScheduler.INSTANCE.scheduleDirect(second::countDown);
        assertTrue(second.await(2, java.util.concurrent.TimeUnit.SECONDS));
    }
}
