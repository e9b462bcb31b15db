package com.stripe.android.financialconnections.model;

/** Stand-in for stripe financial connections: the state of an account's last ownership refresh. */
public final class OwnershipRefresh {

    /** Refresh states; {@code a} gives all of them. */
    public enum Status {
        FAILED("failed"), PENDING("pending"), SUCCEEDED("succeeded"), UNKNOWN("unknown");

        public final String value;

        Status(String value) {
            this.value = value;
        }

        public static Status[] a() {
            return values();
        }
    }

    public final int lastAttemptedAt;
    public final Status status;

    public OwnershipRefresh(int lastAttemptedAt, Status status) {
        this.lastAttemptedAt = lastAttemptedAt;
        this.status = status;
    }
}
