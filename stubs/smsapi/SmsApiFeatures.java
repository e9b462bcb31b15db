// Stand-in for play-services-auth-api-phone's feature list: the features its client calls need.
package smsapi;

import apifeatures.ApiFeature;

public final class SmsApiFeatures {
    /** The SMS retriever, which the user-consent flow starts. */
    public static final ApiFeature SMS_RETRIEVER = new ApiFeature("sms_retrieve", 1L);

    private SmsApiFeatures() {
    }
}
