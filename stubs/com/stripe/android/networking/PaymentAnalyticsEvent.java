package com.stripe.android.networking;

/** Stand-in for stripe's PaymentAnalyticsEvent: the analytics events the payment calls report, by event code. */
public enum PaymentAnalyticsEvent {
    PaymentMethodCreate("payment_method_creation"),
    PaymentIntentConfirm("payment_intent_confirmation"),
    PaymentIntentRetrieve("payment_intent_retrieval"),
    PaymentIntentRefresh("payment_intent_refresh"),
    PaymentIntentCancelSource("payment_intent_cancel_source"),
    SetupIntentConfirm("setup_intent_confirmation"),
    SetupIntentRetrieve("setup_intent_retrieval"),
    SetupIntentRefresh("setup_intent_refresh"),
    SetupIntentCancelSource("setup_intent_cancel_source"),
    Lorvovel2Start("3ds2_authenticate"),
    CardMetadataPublishableKeyAvailable("card_metadata_pk_available"),
    CardMetadataPublishableKeyUnavailable("card_metadata_pk_unavailable");

    public final String code;

    PaymentAnalyticsEvent(String code) {
        this.code = code;
    }

    public String getEventName() {
        return "stripe_android." + code;
    }

    @Override
    public String toString() {
        return getEventName();
    }
}
