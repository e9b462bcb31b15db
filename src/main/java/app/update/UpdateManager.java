package app.update;

import java.util.function.Supplier;

/**
 * The update component of the app: it gives the store launcher and runs update checks, each check
 * through the update checker it is given.
 */
public final class UpdateManager {
    public final Supplier launcherProvider;
    public final Supplier checkerProvider;

    public UpdateManager(Supplier launcherProvider, Supplier checkerProvider) {
        this.launcherProvider = launcherProvider;
        this.checkerProvider = checkerProvider;
    }

    /** Checks for an update of the given priority; the redirect tells where the user is sent. */
    public Sh.t_2 checkForUpdate(UpdatePriority priority, String redirect) {
        return ((UpdateChecker) checkerProvider.get()).checkUpdate(priority, redirect);
    }
}
