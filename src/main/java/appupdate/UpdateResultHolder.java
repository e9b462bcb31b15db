package appupdate;

import app.update.UpdateResult;

/** Carries the result of an in-app update flow to whoever reacts to it. */
public final class UpdateResultHolder {
    public final UpdateResult result;

    public UpdateResultHolder(UpdateResult result) {
        this.result = result;
    }
}
