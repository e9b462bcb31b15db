package com.stripe.android.model;

/** Stand-in for stripe's StripeIntent: a payment or setup intent; its status by API code. */
public interface StripeIntent {

    enum Status {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        public final String code;

        Status(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    /** The kind of step an intent asks the customer to take before it can go on. */
    enum NextActionType {
        RedirectToUrl,
        UseStripeSdk,
        AlipayRedirect,
        BlikAuthorize,
        WeChatPayRedirect,
        CashAppRedirect,
        DisplayOxxoDetails,
        VerifyWithMicrodeposits,
        UpiAwaitNotification,
        DisplayBoletoDetails,
        DisplayKonbiniDetails,
        DisplayMultibancoDetails,
        DisplayPayNowDetails
    }
}
