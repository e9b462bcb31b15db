package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PassengerCard3DSecureActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * From the wallet's cards, a card that asks for 3-D Secure (the stand-in keeps it processing,
     * with its check's page) opens the 3-D Secure page, whose web view loads the stand-in's check
     * page. The user answers there (this test plays the web view: it fetches the page the app
     * loaded, follows the answer's link and tells the app's web view client where the page came
     * back to); the check passes, the page closes, and the card is accepted and listed.
     */
    @Test
    public void aCardWhoseCheckPassesIsAcceptedAndListed() throws Exception {
        server = testsupport.StandIn.start();
        PassengerCreditCardsActivity cards = cardsFromTheWallet(this);
        PassengerCard3DSecureActivity page = checkPage(cards);
        answer(page, "Passed");

        testsupport.StandIn.runUntil(page::isFinishing);
        testsupport.StandIn.runFor(java.time.Duration.ofSeconds(20));
        assertEquals(app.api2.CardStatus.ACCEPTED, server.state.paymentAccounts.get(0).status);
        androidx.recyclerview.widget.RecyclerView rows = cards.findViewById(avas.ride.taxi.maldives.passenger.R.id.dialog_view);
        testsupport.StandIn.runUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).isShown());
        assertEquals("* 3184", ((android.widget.TextView) rows.getChildAt(0).findViewById(avas.ride.taxi.maldives.passenger.R.id.subtitle)).getText().toString());
    }

    /** A check the user fails on the page leaves the card rejected at the stand-in and off the list. */
    @Test
    public void aCardWhoseCheckFailsIsRejected() throws Exception {
        server = testsupport.StandIn.start();
        PassengerCreditCardsActivity cards = cardsFromTheWallet(this);
        PassengerCard3DSecureActivity page = checkPage(cards);
        com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity form = lastForm;
        answer(page, "Failed");

        testsupport.StandIn.runUntil(page::isFinishing);
        assertEquals(app.api2.CardStatus.REJECTED, server.state.threeDsChecks.values().iterator().next().status);
        org.junit.Assert.assertTrue(server.state.paymentAccounts.isEmpty());
        // The form stays usable: the number typed again (key by key) enables Add, and the back arrow closes the form.
        testsupport.StandIn.runFor(java.time.Duration.ofSeconds(5));
        app.binding.ActivityViewModel fields = (app.binding.ActivityViewModel) ((app.checkout3.RideMapScreen) form.screenController).presenter.form.delegate;
        android.widget.EditText number = (android.widget.EditText) ((app.widget.BaseHolder) fields.cardNumberField.getView()).view;
        testsupport.StandIn.type(number, "\b");
        testsupport.StandIn.type(number, "4");
        android.view.View add = ((app.widget.BaseHolder) fields.addCardButton.getView()).view;
        org.junit.Assert.assertTrue(add.isShown() && add.isEnabled());
        testsupport.StandIn.tap(form.findViewById(avas.ride.taxi.maldives.passenger.R.id.toolbar_icon_left));
        testsupport.StandIn.runUntil(form::isFinishing);
    }

    /** A user signed in from the launcher opens the wallet from the side menu, and its cards row. */
    private PassengerCreditCardsActivity cardsFromTheWallet(Object owner) throws Exception {
        com.lanviren.taxi.customer.view.CustomerMainActivity home = testsupport.StandIn.mainScreen((PassengerApp) RuntimeEnvironment.getApplication(), server, owner);
        testsupport.StandIn.tap(com.lanviren.taxi.customer.view.CustomerSettingsActivityTest.sideMenuRow(home, "Wallet"));
        com.lanviren.taxi.customer.view.CustomerWalletActivity wallet = testsupport.StandIn.show(testsupport.StandIn.nextStarted(home));
        androidx.recyclerview.widget.RecyclerView actions = wallet.findViewById(com.lanviren.taxi.customer.R.id.cards);
        testsupport.StandIn.runUntil(() -> actions.getChildCount() == 3 && actions.getChildAt(0).isShown());
        testsupport.StandIn.tap(actions.getChildAt(0));
        return testsupport.StandIn.show(testsupport.StandIn.nextStarted(wallet));
    }

    /** The add-card form checkPage filled last. */
    private static com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity lastForm;

    /** Adds the 3-D Secure test card on the form the cards screen's add button opens; gives the check's page the form opens. */
    private static PassengerCard3DSecureActivity checkPage(PassengerCreditCardsActivity cards) throws Exception {
        android.view.View add = cards.findViewById(avas.ride.taxi.maldives.passenger.R.id.add_button);
        testsupport.StandIn.runUntil(() -> add.getVisibility() == android.view.View.VISIBLE);
        testsupport.StandIn.tap(add);
        com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity form = testsupport.StandIn.show(testsupport.StandIn.nextStarted(cards));
        lastForm = form;
        app.binding.ActivityViewModel fields = (app.binding.ActivityViewModel) ((app.checkout3.RideMapScreen) form.screenController).presenter.form.delegate;
        android.widget.EditText number = (android.widget.EditText) ((app.widget.BaseHolder) fields.cardNumberField.getView()).view;
        testsupport.StandIn.runUntil(() -> number.getVisibility() == android.view.View.VISIBLE);
        testsupport.StandIn.type(number, "4000002760003184");
        testsupport.StandIn.type((android.widget.EditText) ((app.widget.BaseHolder) fields.expiryDateField.getView()).view, "12/30");
        testsupport.StandIn.type((android.widget.EditText) ((app.widget.BaseHolder) fields.cvvField.getView()).view, "123");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        testsupport.StandIn.tap(((app.widget.BaseHolder) fields.addCardButton.getView()).view);
        return testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
    }

    /**
     * What the page's web view does as the user taps the answer: the page the app loaded is
     * fetched, its answer link followed (to where the stand-in sends the browser on), and the
     * app's web view client told that page starts.
     */
    private static void answer(PassengerCard3DSecureActivity page, String answer) throws Exception {
        android.webkit.WebView web = page.getWebView();
        testsupport.StandIn.runUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        java.net.URL shown = new java.net.URL(shadowOf(web).getLastLoadedUrl());
        String html = new String(shown.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]*)\">" + answer + "<").matcher(html);
        org.junit.Assert.assertTrue(html, link.find());
        java.net.HttpURLConnection tapped = (java.net.HttpURLConnection) new java.net.URL(shown, link.group(1)).openConnection();
        tapped.getInputStream().close();
        shadowOf(web).getWebViewClient().onPageStarted(web, tapped.getURL().toString(), null);
    }
}
