package app.phone2;

import app.update.UpdateLauncher;

/**
 * Opens the store page for an update: it waits for an activity in the foreground and opens the
 * redirect there (a blank one fails with ForegroundActivityWaiter.blankUrlError).
 */
public final class StoreLauncher implements UpdateLauncher {
    public final ForegroundActivityWaiter waiter;

    public StoreLauncher(ForegroundActivityWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public Sh.a_2 launch(String redirect) {
        return waiter.waitForActivity(redirect);
    }
}
