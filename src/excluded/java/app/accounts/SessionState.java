package app.accounts;

import java.util.HashMap;

import app.background.CallbackAdapter;
import app.loading.LoadTask;

/**
 * Holds the repository, settings, a disposable container and an untyped cache for one session.
 */
public final class SessionState {
    public final CallbackAdapter repository;
    public final LoadTask settings;
    public final Th.b_2 lock = new Th.b_2(0);
    public final HashMap cache = new HashMap<>();

    public SessionState(CallbackAdapter repository, LoadTask settings) {
        this.repository = repository;
        this.settings = settings;
    }
}
