package com.lanviren.taxi.android.presentation.pix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.emergency.BaseActivity;
import com.lanviren.taxi.passenger.application.PassengerApp;

@RunWith(RobolectricTestRunner.class)
public class PixDetailsActivityTest {

    private server.StandInServer server;

    @After
    public void forgetContracts() throws Exception {
        BaseActivity.activityResultContracts.clear();
        testsupport.StandIn.stop((PassengerApp) RuntimeEnvironment.getApplication(), server);
    }

    /**
     * With the merchant's Pix gateway and no Pix account of the user's, picking Pix in the wallet's top-up choice (from
     * the side menu's wallet) opens the Pix details; the document type picked, the document number, name, e-mail and
     * phone typed, continuing links the user's Pix account at the stand-in and goes on to the top-up form, which shows
     * it; 20.00 confirmed shows the code the stand-in gave for paying from it.
     */
    @Test
    public void pixWithoutAnAccountLinksOneFromItsDetails() throws Exception {
        server = testsupport.StandIn.start();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_PIX, server.state.ids.incrementAndGet());
        PixDetailsActivity details = pixFromTheWallet();
        android.widget.TextView title = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_title);
        testsupport.StandIn.runUntil(() -> "Pix".contentEquals(title.getText()));
        androidx.recyclerview.widget.RecyclerView types = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_key_types);
        testsupport.StandIn.runUntil(() -> types.getChildCount() == 2 && types.getChildAt(0).isSelected());
        assertEquals("CNPJ", ((android.widget.TextView) types.getChildAt(1)).getText().toString());
        assertEquals("Key type CPF Name Email Phone number Continue Cancel", String.join(" ", text(details, com.lanviren.taxi.android.R.id.pix_details_subtitle),
                hint(details, com.lanviren.taxi.android.R.id.pix_details_field_1), hint(details, com.lanviren.taxi.android.R.id.pix_details_field_2),
                hint(details, com.lanviren.taxi.android.R.id.pix_details_field_3), hint(details, com.lanviren.taxi.android.R.id.pix_details_field_4),
                text(details, com.lanviren.taxi.android.R.id.pix_details_primary_button), text(details, com.lanviren.taxi.android.R.id.pix_details_secondary_button)));
        testsupport.StandIn.tap(types.getChildAt(1));
        testsupport.StandIn.runUntil(() -> types.getChildCount() == 2 && types.getChildAt(1).isSelected() && !types.getChildAt(0).isSelected());
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_1), "12345678000195");
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_2), "Ana Souza");
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_3), "ana@pix.example");
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_4), testsupport.StandIn.PHONE);
        testsupport.StandIn.tap(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button));
        android.content.Intent next = testsupport.StandIn.nextStarted(details);
        assertEquals(com.lanviren.taxi.passenger.view.CustomerTopUpByCardActivity.class.getName(), next.getComponent().getClassName());
        // The stand-in keeps the account with what was typed, the document number its key.
        app.api2.ApiPaymentAccount pix = server.state.paymentAccounts.get(server.state.paymentAccounts.size() - 1);
        app.messages.PixAccountResponseData held = (app.messages.PixAccountResponseData)
                new app.wire.MessageReader(pix.responseData).readRoot(new app.messages.MessageRegistry2());
        assertEquals(app.messages.DocumentType.CNPJ, held.dniType);
        assertEquals("Ana Souza ana@pix.example", held.fullName + " " + held.email);
        assertEquals(true, held.phoneNumber.endsWith(testsupport.StandIn.PHONE));
        Activity form = testsupport.StandIn.show(next);
        android.widget.TextView account = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "12345678000195".contentEquals(account.getText()));
        com.lanviren.taxi.design.customviews.textfield.ContextTextField amount = form.findViewById(com.lanviren.taxi.android.R.id.top_up_amount_input);
        testsupport.StandIn.type(amount.editText, "2000");
        testsupport.StandIn.tap(form.findViewById(com.lanviren.taxi.android.R.id.top_up_pay_button));
        Activity confirmation = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View confirm = confirmation.findViewById(com.lanviren.taxi.android.R.id.top_up_details_button);
        testsupport.StandIn.runUntil(() -> confirm.isShown() && confirm.isEnabled());
        testsupport.StandIn.tap(confirm);
        PaymentWithCodeActivity code = testsupport.StandIn.show(testsupport.StandIn.nextStarted(confirmation));
        android.widget.TextView copy = code.findViewById(avas.ride.taxi.maldives.passenger.R.id.payment_with_code_done);
        testsupport.StandIn.runUntil(() -> "Copy code".contentEquals(copy.getText()));
        assertEquals(true, server.state.pixCodes.get(0).contains("-12345678000195-"));
    }

    /**
     * A user with a Pix account opens its details from the top-up form (the account's row) and continues with another
     * document: the old account is deleted at the stand-in and the new one linked in its place, which the form shows.
     */
    @Test
    public void continuingFromTheFormsAccountReplacesIt() throws Exception {
        server = testsupport.StandIn.start();
        long gateway = server.state.ids.incrementAndGet();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_PIX, gateway);
        server.state.addPixAccount(new app.messages.EntityId(0L, gateway), "user@pix.example");
        PixDetailsActivity details = detailsFromTheForm();
        fill(details, "12345678909");
        testsupport.StandIn.tap(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button));
        testsupport.StandIn.runUntil(details::isFinishing);
        assertEquals(1, server.state.paymentAccounts.size());
        assertEquals("12345678909", server.state.paymentAccounts.get(0).displayName);
        testsupport.StandIn.runUntil(() -> "12345678909".contentEquals(form.<android.widget.TextView>findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text).getText()));
    }

    /**
     * A failed link (the stand-in no longer holds the account to replace: its delete is an ERROR) shows the generic
     * error's dialog; the details stay open, their Continue shown and enabled, nothing linked.
     */
    @Test
    public void aFailedLinkShowsItsErrorAndTheFormStaysUsable() throws Exception {
        server = testsupport.StandIn.start();
        long gateway = server.state.ids.incrementAndGet();
        server.state.merchantGateways.put(app.api2.PaymentMethod3.BY_PIX, gateway);
        server.state.addPixAccount(new app.messages.EntityId(0L, gateway), "user@pix.example");
        PixDetailsActivity details = detailsFromTheForm();
        server.state.paymentAccounts.clear();
        fill(details, "12345678909");
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        testsupport.StandIn.tap(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button));
        testsupport.StandIn.runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        app.dialog.InfoDialog error = (app.dialog.InfoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(true, String.valueOf(error.messageView.getText()).startsWith("Something went wrong"));
        android.view.View next = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button);
        assertEquals(false, details.isFinishing());
        assertEquals(true, next.isShown() && next.isEnabled());
        assertEquals(0, server.state.paymentAccounts.size());
    }

    /** The wallet's top-up row, then Pix among the top-up methods: the screen Pix opens. */
    private <T extends Activity> T pixFromTheWallet() throws Exception {
        Activity wallet = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.openWalletFromTheMenu(server, this);
        Activity choice = com.lanviren.taxi.customer.view.CustomerWalletActivityTest.topUpChoice(wallet, 3);
        androidx.recyclerview.widget.RecyclerView methods = choice.findViewById(com.lanviren.taxi.android.R.id.top_up_method_list);
        testsupport.StandIn.tap(methods.getChildAt(2));
        return testsupport.StandIn.show(testsupport.StandIn.nextStarted(choice));
    }

    private Activity form;

    /** The Pix top-up form from the wallet (the user has a Pix account), then the Pix details from its account's row. */
    private PixDetailsActivity detailsFromTheForm() throws Exception {
        form = pixFromTheWallet();
        android.widget.TextView account = form.findViewById(avas.ride.taxi.maldives.passenger.R.id.cvv_text);
        testsupport.StandIn.runUntil(() -> "user@pix.example".contentEquals(account.getText()));
        testsupport.StandIn.tap(form.findViewById(avas.ride.taxi.maldives.passenger.R.id.card_field_cvv));
        PixDetailsActivity details = testsupport.StandIn.show(testsupport.StandIn.nextStarted(form));
        android.view.View next = details.findViewById(com.lanviren.taxi.android.R.id.pix_details_primary_button);
        testsupport.StandIn.runUntil(() -> next.isShown() && next.isEnabled());
        return details;
    }

    /** Types the document number, name, e-mail and phone key by key. */
    private static void fill(PixDetailsActivity details, String dni) throws Exception {
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_1), dni);
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_2), "Ana Souza");
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_3), "ana@pix.example");
        testsupport.StandIn.type(details.findViewById(com.lanviren.taxi.android.R.id.pix_details_field_4), testsupport.StandIn.PHONE);
    }

    private static String text(Activity screen, int id) {
        return String.valueOf(((android.widget.TextView) screen.findViewById(id)).getText());
    }

    private static String hint(Activity screen, int id) {
        return String.valueOf(((android.widget.TextView) screen.findViewById(id)).getHint());
    }
}
