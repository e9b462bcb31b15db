package app.holder;

import app.background.CallbackAdapter;
import app.profile.source.ServiceSupplier;

/**
 * What deleting the profile needs: where the profile service comes from (source) and the logout
 * callback to run once the server has deleted it (adapter).
 */
public final class ProfileDeleter {
    public final ServiceSupplier source;
    public final CallbackAdapter adapter;

    public ProfileDeleter(ServiceSupplier source, CallbackAdapter adapter) {
        this.source = source;
        this.adapter = adapter;
    }
}
