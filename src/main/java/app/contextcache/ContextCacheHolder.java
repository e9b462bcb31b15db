package app.contextcache;

import app.appcontext.ApplicationContextWrapper;

/** Keeps the wrapped application context for the services that ask for it. */
public final class ContextCacheHolder {
    public final ApplicationContextWrapper context;

    public ContextCacheHolder(ApplicationContextWrapper context) {
        this.context = context;
    }
}
