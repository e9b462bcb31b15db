package com.android.installreferrer.api;

/**
 * Stand-in for the Play Install Referrer library: the callbacks of a connection to the referrer
 * service.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
