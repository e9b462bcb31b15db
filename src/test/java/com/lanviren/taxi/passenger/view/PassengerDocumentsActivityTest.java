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
    public void theProfilesDocumentsRowOpensThePageWhoseSaveSendsTheTypedDocuments() throws Exception {
        server = StandIn.start();
        server.state.companyDocuments.add(document("licence", "Driving licence", app.messages.ContentType.IMAGE));
        server.state.companyDocuments.add(document("passport", "Passport number", app.messages.ContentType.TEXT));
        server.state.companyDocuments.add(document("national", "National ID", app.messages.ContentType.TEXT));
        PassengerDocumentsActivity screen = openDocuments();
        assertEquals("Documents", ((TextView) screen.findViewById(R.id.passenger_documents_title)).getText().toString());
        // The toolbar's title, which no code of the screen fills, holds the page's name.
        assertEquals("Documents", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Its presenter lists the company's documents as rows: an IMAGE row (its button titled) and TEXT rows (their labels).
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.passenger_documents_list);
        StandIn.runUntil(() -> rows.getChildCount() == 3 && rows.getChildAt(2).isShown());
        assertEquals("Driving licence", ((TextView) rows.getChildAt(0).findViewById(R.id.document_item_button)).getText().toString());
        assertEquals("Passport number", ((TextView) rows.getChildAt(1).findViewById(R.id.document_photo_item_label)).getText().toString());
        // Both TEXT rows typed, key by key, and saved: the passenger's documents are kept at the server.
        type(rows.getChildAt(1).findViewById(R.id.document_photo_item_input), "AB 123456");
        type(rows.getChildAt(2).findViewById(R.id.document_photo_item_input), "A123");
        View save = screen.findViewById(R.id.passenger_documents_save_button);
        StandIn.runUntil(() -> save.isShown() && save.isEnabled());
        StandIn.tap(save);
        StandIn.runUntil(() -> server.state.passengerDocuments.containsKey("passport") && server.state.passengerDocuments.containsKey("national"));
        assertEquals("AB 123456", server.state.passengerDocuments.get("passport").content);
        assertEquals("A123", server.state.passengerDocuments.get("national").content);
    }

    /** The field tapped, then the text typed into it key by key, as a user does, the app running between keys. */
    private static void type(EditText field, String text) throws InterruptedException {
        StandIn.tap(field);
        field.requestFocus();
        StandIn.type(field, text);
    }

    @Test
    public void getHelpOpensTheBrandsHelpPageWhichItsBackArrowCloses() throws Exception {
        server = StandIn.start();
        server.state.customerSupportLink = "https://standin.example/help";
        server.state.companyDocuments.add(document("passport", "Passport number", app.messages.ContentType.TEXT));
        PassengerDocumentsActivity screen = openDocuments();
        // Opened twice: each time the page loads the link and its back arrow closes it.
        for (int time = 0; time < 2; time++) {
            StandIn.tap(screen.findViewById(R.id.help));
            PassengerWebBrowserActivity browser = StandIn.show(StandIn.nextStarted(screen));
            StandIn.runUntil(() -> "https://standin.example/help".equals(
                    shadowOf((android.webkit.WebView) browser.findViewById(R.id.webbrowser_webview)).getLastLoadedUrl()));
            StandIn.tap(browser.findViewById(R.id.view_image_back_button));
            StandIn.runUntil(browser::isFinishing);
        }
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsTheImageRowsDocumentWhichTheViewerShows() throws Exception {
        PassengerDocumentsActivity screen = imageRowTapped();
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.passenger_documents_list);
        // The options offer the camera, the gallery and cancel; the gallery opens.
        app.dialog.InfoDialog options = nextOptions(null);
        assertEquals(3, options.buttonRow.getChildCount());
        TextView fromGallery = (TextView) options.buttonRow.getChildAt(1);
        assertEquals("Choose from gallery", fromGallery.getText().toString());
        StandIn.tap(fromGallery);
        StandIn.runUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        // The gallery answers with a photo: the stand-in keeps it as the passenger's document (its picture as a data URI).
        android.net.Uri photo = android.net.Uri.parse("content://photos/licence");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new android.content.Intent().setData(photo));
        StandIn.runUntil(() -> server.state.passengerDocuments.containsKey("licence"));
        assertTrue(server.state.passengerDocuments.get("licence").content.startsWith("data:image/png;base64,"));

        // The row now offers the saved image's options (show, replace by camera or gallery, delete, cancel); show opens the viewer.
        StandIn.runFor(java.time.Duration.ofSeconds(2));
        // The row shows the saved picture, not its data URI as text.
        android.view.ViewGroup row = (android.view.ViewGroup) rows.getChildAt(0);
        android.widget.ImageView picture = row.findViewById(R.id.document_item_value);
        assertTrue(picture.isShown() && picture.getDrawable() != null);
        for (int i = 0; i < row.getChildCount(); i++) {
            assertFalse(row.getChildAt(i) instanceof TextView && ((TextView) row.getChildAt(i)).getText().toString().startsWith("data:"));
        }
        StandIn.tap(row);
        options = nextOptions(options);
        assertEquals(5, options.buttonRow.getChildCount());
        StandIn.tap(options.buttonRow.getChildAt(0));
        PassengerViewImageActivity viewer = StandIn.show(StandIn.nextStarted(screen));
        StandIn.runFor(java.time.Duration.ofSeconds(5));
        assertFalse(viewer.isFinishing());
        // The viewer shows the saved picture (the gallery's 2x2 photo).
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) viewer.findViewById(R.id.view_image_image)).getDrawable();
        assertTrue(shown instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(2, ((android.graphics.drawable.BitmapDrawable) shown).getBitmap().getWidth());
        StandIn.tap(viewer.findViewById(R.id.view_image_back_button));
        StandIn.runUntil(viewer::isFinishing);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsTheImageRowsDocument() throws Exception {
        PassengerDocumentsActivity screen = imageRowTapped();
        // The options' first opens the camera; the photo it takes is kept at the stand-in.
        TextView fromCamera = (TextView) nextOptions(null).buttonRow.getChildAt(0);
        assertEquals("Take a photo", fromCamera.getText().toString());
        StandIn.tap(fromCamera);
        StandIn.takePhoto(screen);
        StandIn.runUntil(() -> server.state.passengerDocuments.containsKey("licence"));
        String content = server.state.passengerDocuments.get("licence").content;
        assertEquals("PNG", new String(android.util.Base64.decode(content.substring(content.indexOf(',') + 1), 0), 1, 3));
    }

    /** The options dialog shown after the one before. */
    private static app.dialog.InfoDialog nextOptions(android.app.Dialog before) throws InterruptedException {
        StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.dialog.InfoDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() != before);
        return (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** A company's image document to add on the documents screen: its empty image row (the row is the click target) tapped. */
    private PassengerDocumentsActivity imageRowTapped() throws Exception {
        server = StandIn.start();
        server.state.companyDocuments.add(document("licence", "Driving licence", app.messages.ContentType.IMAGE));
        PassengerDocumentsActivity screen = openDocuments();
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.passenger_documents_list);
        StandIn.runUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).isShown());
        StandIn.tap(rows.getChildAt(0));
        return screen;
    }

    /** Signed in on the main screen, its side menu's profile row (ScreenFactory 4 on NavigationHandler 10), then the profile's documents row (ScreenFactory 12 on NavigationHandler 25). */
    private PassengerDocumentsActivity openDocuments() throws Exception {
        PassengerApp app = (PassengerApp) RuntimeEnvironment.getApplication();
        com.lanviren.taxi.customer.view.CustomerMainActivity main = StandIn.mainScreen(app, server, this);
        StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.sideMenuRow(main, 0));
        Activity profile = StandIn.show(StandIn.nextStarted(main));
        android.view.ViewGroup items = profile.findViewById(com.lanviren.taxi.customer.R.id.profile_items_list);
        StandIn.runUntil(() -> items.getChildCount() == 2 && items.getChildAt(1).isShown());
        StandIn.tap(items.getChildAt(1));
        return StandIn.show(StandIn.nextStarted(profile));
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
