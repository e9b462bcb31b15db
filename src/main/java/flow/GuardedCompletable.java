package flow;

/**
 * Observes a completable for source, tied to an account state and settings: the end is passed on
 * to source, and completion completes as well once source has completed.
 */
public final class GuardedCompletable implements Sh.c_2 {
    public account.AccountState account;
    public app.settings.SettingsStore settings;
    public Sh.c_2 source;
    public ri.d_2 completion;

    @Override
    public void b(Th.c_2 disposable) {
        source.b(disposable);
    }

    @Override
    public void onComplete() {
        source.onComplete();
        completion.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        source.onError(error);
        completion.onError(error);
    }
}
