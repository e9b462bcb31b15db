package com.google.android.gms.common.api;

/** Stand-in for play-services-base: the exception a failed API call reports, carrying its status. */
public class d_2 extends Exception {
    protected final Status mStatus;

    public d_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
