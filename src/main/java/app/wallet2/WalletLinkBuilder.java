/*
 * Builds deep links for reactivating a wallet payment. It makes a fresh payment order key and
 * writes a wallet link, carrying wallet ID, payment type, encoded amount and that key, into
 * preferences. It saves the key on its own and returns a link back to the saved page. The
 * constructor does not set session or walletStore, so both must be assigned before buildWalletLink
 * runs.
 */
package app.wallet2;

import app.accounts.AccountStore;
import app.api2.PaymentType;
import app.messages.EntityId;
import app.messages.Money;
import app.ride2.RideSession;
import app.task.LinkResult;

import java.util.UUID;

import text.MessageFormatter;

public final class WalletLinkBuilder {
    public final String prefix;
    public WalletConfig session;
    public final RideSession linkEncoder;
    public AccountStore walletStore;

    public WalletLinkBuilder(RideSession linkEncoder, String prefix) {
        this.prefix = prefix;
        this.linkEncoder = linkEncoder;
    }

    public LinkResult buildWalletLink(EntityId entityId, PaymentType paymentType, Money money) {
        // A new random key on each call; the same value goes into the wallet link and into
        // PAYMENT_ORDER_KEY, so the two always match.
        String paymentOrderKey = UUID.randomUUID().toString();
        String walletId = String.valueOf(entityId);
        String apiPaymentTypeValue = paymentType.name();
        String encodedMoneyAmountValue = this.linkEncoder
                .getGateway()
                .encode(money);

        // With prefix P this gives P followed by NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE,
        // then the wallet ID, payment type, money amount and payment order key parameters, joined
        // by ampersands.
        String reactivateWalletLink = MessageFormatter.join(new StringBuilder()
                .append(this.prefix)
                .append("NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE")
                .append("&NAVIGATE_TO_WALLET_ID_KEY=").append(walletId)
                .append("&NAVIGATE_TO_WALLET_API_PAYMENT_TYPE=").append(apiPaymentTypeValue), "&NAVIGATE_TO_WALLET_MONEY_AMOUNT=", encodedMoneyAmountValue, "&NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY=", paymentOrderKey);

        session.config.putString(
                "short_link_tag",
                reactivateWalletLink
        );

        walletStore.prefs.putString("PAYMENT_ORDER_KEY", paymentOrderKey);

        // The caller receives only the saved-page link; the wallet link reaches others only
        // through the short_link_tag preference.
        String goBackToSavedPageLink = app.strings.TextFormatter.format(this.prefix, "NAVIGATION_INFO_TYPE=NAVIGATE_TO_SAVED_PAGE_TYPE");
        LinkResult result = new LinkResult(10);
        result.link = goBackToSavedPageLink;
        return result;
    }
}
