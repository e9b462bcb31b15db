package runnable;

import app.analytics2.RemoteConfigFetcher;

/**
 * The fetch a remote config fetcher posts on its handler: when it runs, the fetcher fetches now
 * if a fetch is due, or plans the next one. kind tells the call sites apart.
 */
public final class FetchRunnable implements Runnable {
    public final RemoteConfigFetcher fetcher;
    public final int kind;

    public FetchRunnable(RemoteConfigFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        fetcher.scheduleFetch();
    }
}
