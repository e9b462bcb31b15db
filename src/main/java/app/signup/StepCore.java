// Written from its callers (app.wallet.handlers.CallbackAction kind 14): the parts of a sign-in step's flow that its callbacks switch, log out, reset and reload.
package app.signup;

import app.session.SessionManager2;

/**
 * The parts of a step's flow that the sign-in callbacks use: the session manager (switching the
 * profile, logging out), the loading state and the caches reset before a reload.
 */
public final class StepCore {
    public final ManagedStep step;
    /** Whether a reload is wanted and whether one is running. */
    public final LoadingState loadingState = new LoadingState();
    /** The caches a reload starts from empty; onRetry also resets extraCache. */
    public final ResettableCache primaryCache = new ResettableCache();
    public final ResettableCache secondaryCache = new ResettableCache();
    public final ResettableCache extraCache = new ResettableCache();

    public StepCore(ManagedStep step) {
        this.step = step;
    }

    /** The session manager of the step's flow. */
    public SessionManager2 getSessionManager() {
        return step.getSessionManager();
    }

    /** Whether a reload is wanted (pending) and whether the step is loading. */
    public static final class LoadingState {
        public boolean pending;
        public boolean loading;

        /** Sets the loading flag; a reload that starts is no longer pending. */
        public void update(boolean loading) {
            this.loading = loading;
            if (loading) {
                this.pending = false;
            }
        }
    }

    /** A cache of loaded values that a reload empties. */
    public static final class ResettableCache {
        public final java.util.Map<Object, Object> entries = new java.util.HashMap<>();

        public void reset() {
            entries.clear();
        }
    }
}
