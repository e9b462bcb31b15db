// Written from its callers (DispatchingCallback's top-up switch, TopUpService's Pix and Fawry top-ups): the top-up request itself.
package payments;

import app.api2.ApiWalletGoPayTopUpRequest;
import app.api2.ApiWalletPixTopUpRequest;
import app.api2.WalletTopUpRequest;
import app.api2.WalletTopUpResponse;
import app.embedded.EndpointManager;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.messages.Money;
import app.money.MoneyFormat;
import app.payment4.TopUpService;
import app.payment5.TransactionData;
import app.rx.Single2;
import util.state.ObservableHolder;

/**
 * Tops the wallet up from the account the previous step gave: sends the wallet's top-up request
 * (wallet, the account as destination, the amount) through the wallet client's transport and gives
 * the payment order of the answer. Kind is the method: 0 Rahal, 1 Pix, 2 GoPay, 3 Orange Money,
 * 4 ZainCash, 5 Fawry, 6 Dana; Pix and GoPay send their own request types, a Pix top-up's order is a PixPayment
 * with its code, an Orange Money one an OrangeMoneyPayment with its page, a Rahal one a RahalPayment with its page,
 * a Fawry one an ExtendedSession with its reference.
 */
public final class PayStep implements ValueMapper {
    public final TopUpService service;
    public final EntityId walletId;
    public final Money money;
    public final int kind;

    public PayStep(TopUpService service, EntityId walletId, Money money, int kind) {
        this.service = service;
        this.walletId = walletId;
        this.money = money;
        this.kind = kind;
    }

    /** The account's id: an account holder keeps it in its endpoint manager; an id is its own. */
    public static EntityId destinationOf(Object account) {
        if (account instanceof EntityId) {
            return (EntityId) account;
        }
        if (account instanceof app.smartrahal.SmartRahalAccount) {
            return (EntityId) ((app.smartrahal.SmartRahalAccount) account).account.endpointLog;
        }
        if (account instanceof ObservableHolder && ((ObservableHolder) account).value instanceof EndpointManager) {
            return (EntityId) ((EndpointManager) ((ObservableHolder) account).value).endpointLog;
        }
        throw new IllegalArgumentException("No account to top up from: " + account);
    }

    @Override
    public Object apply(Object account) {
        EntityId destination = destinationOf(account);
        WalletTopUpRequest request;
        switch (kind) {
            case 1:
                request = new ApiWalletPixTopUpRequest();
                break;
            case 2:
                request = new ApiWalletGoPayTopUpRequest();
                break;
            default:
                request = new WalletTopUpRequest();
                break;
        }
        request.walletId = walletId;
        request.destinationId = destination;
        request.amount = MoneyFormat.format(money);
        Single2 response = service.walletClient.store.client.api.sendRequest(request);
        return response.map(new ValueMapper() {
            @Override
            public Object apply(Object answer) {
                TransactionData order = new TransactionData(((WalletTopUpResponse) answer).paymentOrder);
                if (kind == 3) {
                    // An Orange Money top-up's order carries the provider's page the payer pays on (its payment link).
                    mobilemoney.OrangeMoneyPayment payment = new mobilemoney.OrangeMoneyPayment(order);
                    Object data = app.util4.StringUtils.deserialize(((WalletTopUpResponse) answer).paymentOrder.responseData, new app.messages.MessageRegistry2());
                    payment.redirectUrl = data instanceof app.messages.AccountResponseData ? ((app.messages.AccountResponseData) data).paymentLink : null;
                    return payment;
                }
                if (kind == 5) {
                    // A Fawry top-up's order carries the reference the payer pays at Fawry with (its session).
                    app.request.ExtendedSession payment = new app.request.ExtendedSession(order);
                    Object data = app.util4.StringUtils.deserialize(((WalletTopUpResponse) answer).paymentOrder.responseData, new app.messages.MessageRegistry2());
                    payment.sessionId = data instanceof app.messages.FawryPaymentResponse ? ((app.messages.FawryPaymentResponse) data).referenceNumber : null;
                    return payment;
                }
                if (kind == 0) {
                    // A Rahal top-up's order carries Rahal's page the payer pays on (its payment link).
                    rahal.RahalPayment payment = new rahal.RahalPayment(order);
                    Object data = app.util4.StringUtils.deserialize(((WalletTopUpResponse) answer).paymentOrder.responseData, new app.messages.MessageRegistry2());
                    payment.redirectUrl = data instanceof app.messages.RahalPaymentResponseData ? ((app.messages.RahalPaymentResponseData) data).paymentLink : null;
                    return payment;
                }
                if (kind != 1) {
                    return order;
                }
                // A Pix top-up's order carries the code the payer pays with (its payment data's QR code text).
                pix.PixPayment payment = new pix.PixPayment(order);
                byte[] data = ((WalletTopUpResponse) answer).paymentOrder.responseData;
                Object code = app.util4.StringUtils.deserialize(data, new app.messages.MessageRegistry2());
                payment.pixCode = code instanceof app.messages.PixPaymentResponseData ? ((app.messages.PixPaymentResponseData) code).qrCodeData : null;
                return payment;
            }
        });
    }
}
