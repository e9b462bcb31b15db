package com.android.installreferrer.api;

import android.os.Bundle;

/** Stand-in for Play Install Referrer: the details of the install, read from the bundle the Play Store returns. */
public class ReferrerDetails {
    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /** The referrer URL the app was installed from, or null when there is none. */
    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }
}
