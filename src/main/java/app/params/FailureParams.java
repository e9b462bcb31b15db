package app.params;

import app.api2.ProfileUpdateResult;
import events.FormParams;

import java.util.function.Consumer;

/**
 * Analytics parameters of a failed step, by kind; kind 12 records why a profile update failed
 * (the server's result) under "reason".
 */
public final class FailureParams implements Consumer {
    public final ProfileUpdateResult result;
    public final int kind;

    public FailureParams(ProfileUpdateResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        FormParams formParams = (FormParams) obj;
        formParams.putString("reason", result == null ? "unknown" : result.name());
    }
}
