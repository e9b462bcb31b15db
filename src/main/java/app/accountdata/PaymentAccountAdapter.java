package app.accountdata;

import app.api2.AccountType;
import app.api2.ApiFee;
import app.api2.ApiMoney;
import app.api2.CardStatus;
import app.api2.PaymentMethod3;
import app.messages.EntityId;

import java.util.ArrayList;

/**
 * The common part of a payment account as the server sends it (ApiPaymentAccount without its
 * gateway payload); each account kind's mapper wraps it with what its payload adds.
 */
public final class PaymentAccountAdapter {
    public final EntityId accountEntityId;
    public final CardStatus status;
    public final EntityId paymentGatewayId;
    public final ArrayList errors;
    public final ApiMoney minimumPaymentAmount;
    public final ApiFee transactionalFee;
    public final PaymentMethod3 paymentType;
    public final boolean isDefault;
    public final AccountType accountType;
    public final String displayName;
    public final boolean cvvRequired;
    public final String expireYear;
    public final String expireMonth;

    public PaymentAccountAdapter(EntityId accountEntityId, CardStatus status, EntityId paymentGatewayId,
            ArrayList errors, ApiMoney minimumPaymentAmount, ApiFee transactionalFee,
            PaymentMethod3 paymentType, boolean isDefault, AccountType accountType, String displayName,
            boolean cvvRequired, String expireYear, String expireMonth) {
        this.accountEntityId = accountEntityId;
        this.status = status;
        this.paymentGatewayId = paymentGatewayId;
        this.errors = errors;
        this.minimumPaymentAmount = minimumPaymentAmount;
        this.transactionalFee = transactionalFee;
        this.paymentType = paymentType;
        this.isDefault = isDefault;
        this.accountType = accountType;
        this.displayName = displayName;
        this.cvvRequired = cvvRequired;
        this.expireYear = expireYear;
        this.expireMonth = expireMonth;
    }

    @Override
    public String toString() {
        return "PaymentAccount(" + accountEntityId + ", " + paymentType + ", " + status
                + (isDefault ? ", default" : "") + ")";
    }
}
