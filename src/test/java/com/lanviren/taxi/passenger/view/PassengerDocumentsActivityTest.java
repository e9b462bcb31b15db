package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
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
import server.StandInServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PassengerDocumentsActivityTest {

    private StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    @Test
    public void theProfilesDocumentsRowOpensThePageWhoseSaveSendsTheTypedDocument() throws Exception {
        server = StandIn.start();
        server.state.companyDocuments.add(document("licence", "Driving licence", app.messages.ContentType.IMAGE));
        server.state.companyDocuments.add(document("passport", "Passport number", app.messages.ContentType.TEXT));
        PassengerDocumentsActivity screen = openDocuments();
        assertEquals("Documents", ((TextView) screen.findViewById(R.id.passenger_documents_title)).getText().toString());
        // Its presenter lists the company's documents as rows: an IMAGE row (its button titled) and a TEXT row (its label).
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.passenger_documents_list);
        StandIn.runUntil(() -> layOut(rows).getChildCount() == 2);
        assertEquals("Driving licence", ((TextView) rows.getChildAt(0).findViewById(R.id.document_item_button)).getText().toString());
        assertEquals("Passport number", ((TextView) rows.getChildAt(1).findViewById(R.id.document_photo_item_label)).getText().toString());
        // Typed into the TEXT row (the field's click posts it) and saved, the passenger's document is kept at the server.
        EditText passport = rows.getChildAt(1).findViewById(R.id.document_photo_item_input);
        passport.setText("AB 123456");
        passport.performClick();
        screen.findViewById(R.id.passenger_documents_save_button).performClick();
        StandIn.runUntil(() -> server.state.passengerDocuments.containsKey("passport"));
        assertEquals("AB 123456", server.state.passengerDocuments.get("passport").content);
    }

    @Test
    public void getHelpOpensTheBrandsHelpPage() throws Exception {
        server = StandIn.start();
        server.state.customerSupportLink = "https://standin.example/help";
        server.state.companyDocuments.add(document("passport", "Passport number", app.messages.ContentType.TEXT));
        PassengerDocumentsActivity screen = openDocuments();
        screen.findViewById(R.id.help).performClick();
        PassengerWebBrowserActivity browser = StandIn.show(StandIn.nextStarted(screen));
        StandIn.runUntil(() -> "https://standin.example/help".equals(
                shadowOf((android.webkit.WebView) browser.findViewById(R.id.webbrowser_webview)).getLastLoadedUrl()));
    }

    @Test
    public void aSavedImagesRowOffersItsOptionsWhoseShowOpensTheViewer() throws Exception {
        server = StandIn.start();
        server.state.companyDocuments.add(document("licence", "Driving licence", app.messages.ContentType.IMAGE));
        app.messages.ProfileDocument saved = document("licence", "Driving licence", app.messages.ContentType.IMAGE);
        saved.content = "https://standin.example/licence.jpg";
        server.state.passengerDocuments.put("licence", saved);
        PassengerDocumentsActivity screen = openDocuments();
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.passenger_documents_list);
        StandIn.runUntil(() -> layOut(rows).getChildCount() == 1);
        // The row (its button is no click target of its own) offers the saved image's options (show, replace by camera or gallery, delete, cancel).
        rows.getChildAt(0).performClick();
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.InfoDialog);
        app.dialog.InfoDialog options = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(5, options.buttonRow.getChildCount());
        // Its first, show, opens the image viewer.
        options.buttonRow.getChildAt(0).performClick();
        PassengerViewImageActivity viewer = StandIn.show(StandIn.nextStarted(screen));
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertFalse(viewer.isFinishing());
        // Its back button closes it.
        viewer.findViewById(R.id.view_image_back_button).performClick();
        StandIn.runUntil(viewer::isFinishing);
    }

    /** Signed in on the main screen, its side menu's profile row (ScreenFactory 4 on NavigationHandler 10), then the profile's documents row (ScreenFactory 12 on NavigationHandler 25). */
    private PassengerDocumentsActivity openDocuments() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        Activity main = StandIn.mainScreen(app, server, this);
        android.view.ViewGroup menu = main.findViewById(com.lanviren.taxi.customer.R.id.side_menu_main_list);
        StandIn.runUntil(() -> layOut(menu).getChildCount() > 0);
        menu.getChildAt(0).performClick();
        Activity profile = StandIn.show(StandIn.nextStarted(main));
        StandIn.runUntil(() -> layOut(profile.findViewById(com.lanviren.taxi.customer.R.id.profile_items_list)).getChildCount() == 2);
        layOut(profile.findViewById(com.lanviren.taxi.customer.R.id.profile_items_list)).getChildAt(1).performClick();
        return StandIn.show(StandIn.nextStarted(profile));
    }

    private static android.view.ViewGroup layOut(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (android.view.ViewGroup) list;
    }

    private static app.messages.ProfileDocument document(String code, String name, app.messages.ContentType type) {
        app.messages.ProfileDocument document = new app.messages.ProfileDocument();
        document.code = code;
        document.name = name;
        document.type = type;
        document.optional = false;
        return document;
    }
}
