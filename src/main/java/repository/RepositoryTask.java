// Written from its callers (DispatchAdapter kind 7): the payment repository's action a completable runs for an Apple Pay mode.
package repository;

/**
 * An action on the payments api, by kind. Kind 22 (the only one built) is the step the native
 * Apple Pay mode runs before paying: Android has no native Apple Pay sheet, so there is nothing to
 * prepare and the action completes at once.
 */
public final class RepositoryTask implements Vh.a_2 {
    public final Object api;
    public final int kind;

    public RepositoryTask(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 22: no native Apple Pay sheet on Android, nothing to prepare.
    }
}
