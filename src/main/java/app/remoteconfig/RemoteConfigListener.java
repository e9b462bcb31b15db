package app.remoteconfig;

import app.callbacks2.ConfigFetcher;

import java.util.concurrent.Executor;

/**
 * The remote config a listener activates: the fetcher whose executor stores a fetched config,
 * and the executor the activation result is reported on.
 */
public final class RemoteConfigListener {
    public final ConfigFetcher fetcher;
    public final Executor executor;

    public RemoteConfigListener(ConfigFetcher fetcher, Executor executor) {
        this.fetcher = fetcher;
        this.executor = executor;
    }
}
