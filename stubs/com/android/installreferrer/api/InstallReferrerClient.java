package com.android.installreferrer.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the Play Install Referrer library: a connection to the Play Store's referrer
 * service. The service can't be bound here, so a connection reports the service unavailable
 * (feature not supported when no Play Store is installed) and never becomes ready.
 */
public abstract class InstallReferrerClient {

    /** The response codes of a connection, as the library names them. */
    public static final class InstallReferrerResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int DEVELOPER_ERROR = 3;
        public static final int PERMISSION_ERROR = 4;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    /** Builds the client for a context. */
    public static final class Builder {
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new LocalClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    private static final class LocalClient extends InstallReferrerClient {
        private static final int DISCONNECTED = 0;
        private static final int CONNECTING = 1;
        private static final int CONNECTED = 2;
        private static final int CLOSED = 3;

        private final Context context;
        private int state = DISCONNECTED;

        LocalClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean isReady() {
            return state == CONNECTED;
        }

        @Override
        public void startConnection(InstallReferrerStateListener listener) {
            if (isReady()) {
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
                return;
            }
            if (state == CONNECTING) {
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.DEVELOPER_ERROR);
                return;
            }
            if (state == CLOSED) {
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.DEVELOPER_ERROR);
                return;
            }
            state = DISCONNECTED;
            listener.onInstallReferrerSetupFinished(playStoreInstalled()
                    ? InstallReferrerResponse.SERVICE_UNAVAILABLE
                    : InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
        }

        private boolean playStoreInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.android.vending", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public void endConnection() {
            state = CLOSED;
        }

        @Override
        public ReferrerDetails getInstallReferrer() throws RemoteException {
            if (!isReady()) {
                throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
            }
            return new ReferrerDetails(new Bundle());
        }
    }
}
