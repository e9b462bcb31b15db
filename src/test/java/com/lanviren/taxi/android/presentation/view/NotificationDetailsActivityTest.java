package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;
import app.checkout.flow.Controller;
import app.emergency.BaseActivity;
import app.factory2.ServiceFactory;
import app.activity.ActivityFieldExtractor;
import app.factory2.NavigateToActivity;
import app.navigation2.Context2;
import app.widget.AuthButton;
import app.widget.BaseHolder;
import app.widget.CardView2;
import avas.ride.taxi.maldives.passenger.R;
import com.lanviren.taxi.passenger.application.PassengerApp;
import events.Cache;
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class NotificationDetailsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theNotificationRouteOpensItsDetails() {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, new Cache(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        // A notification picked in the list (NotificationCenterPresenter) routes through NavigateToActivity 6.
        new NavigateToActivity(navigation, 6).accept(9);
        Intent started = shadowOf(front).getNextStartedActivityForResult().intent;
        assertEquals(NotificationDetailsActivity.class.getName(), started.getComponent().getClassName());

        NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class, started).setup().get();
        // The image, title, message and action button the notification presenter binds.
        assertSame(details.findViewById(R.id.submitButton), ((CardView2) details.cardLazy.getValue()).view);
        assertSame(details.findViewById(R.id.callButton), ((AuthButton) new ActivityFieldExtractor(0).apply(details)).view);
        assertSame(details.findViewById(R.id.FbiButton), ((AuthButton) new ActivityFieldExtractor(1).apply(details)).view);
        assertSame(details.findViewById(R.id.getDetailsButton), ((BaseHolder) new ActivityFieldExtractor(2).apply(details)).view);
    }

    @Test
    public void aNotificationTappedInTheListOpensWithItsText() throws Exception {
        server = StandIn.start();
        app.api2.NotificationMessage offer = NotificationsActivityTest.notification(8L, "Fares drop tonight", "Half price after 22:00");
        offer.deepLink = "https://fares.example/tonight";
        offer.messageButton = "See fares";
        server.state.notifications.add(offer);
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Context2 navigation = new Context2(app, app.getSubComponent(), app.getAppComponent().c);
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        StandIn.signIn(app, server, this);
        Controller center = (Controller) new ServiceFactory(navigation, 0).get();
        new NavigateToActivity(navigation, 2).accept(center.register());
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class,
                shadowOf(front).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.notifications_list);
        StandIn.runUntil(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // A tap on its row opens the notification (NotificationCenterPresenter: ProviderFactory 1 on NavigateToActivity 6).
        rows.getChildAt(0).performClick();
        StandIn.runUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        StandIn.runUntil(() -> "Half price after 22:00".contentEquals(((TextView) details.findViewById(R.id.FbiButton)).getText()));
        assertEquals("Fares drop tonight", ((TextView) details.findViewById(R.id.callButton)).getText().toString());
        // Opened, it is read: the server is told so.
        StandIn.runUntil(() -> !server.state.notifications.get(0).isNew);
        // Its link button opens the link outside the app (a link not of the app's own host: OriginChecker says false).
        while (shadowOf(details).getNextStartedActivity() != null) ;  // the screens started so far
        details.findViewById(R.id.getDetailsButton).performClick();
        StandIn.runUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent view = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://fares.example/tonight", view.getAction() + " " + view.getDataString());
        // The toolbar's back arrow closes it (ScreenBinder 5's exit, CardsNotificationPresenter 0's ordinal 0).
        details.findViewById(R.id.toolbar_icon_left).performClick();
        StandIn.runUntil(details::isFinishing);
    }
}
