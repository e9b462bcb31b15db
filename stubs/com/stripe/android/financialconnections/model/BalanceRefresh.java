package com.stripe.android.financialconnections.model;

/** Stand-in for stripe financial connections: the state of an account's last balance refresh. */
public final class BalanceRefresh {

    /** Refresh states; {@code a} gives all of them. */
    public enum BalanceRefreshStatus {
        FAILED("failed"), PENDING("pending"), SUCCEEDED("succeeded"), UNKNOWN("unknown");

        public final String value;

        BalanceRefreshStatus(String value) {
            this.value = value;
        }

        public static BalanceRefreshStatus[] a() {
            return values();
        }
    }

    public final BalanceRefreshStatus status;
    public final int lastAttemptedAt;

    public BalanceRefresh(BalanceRefreshStatus status, int lastAttemptedAt) {
        this.status = status;
        this.lastAttemptedAt = lastAttemptedAt;
    }
}
