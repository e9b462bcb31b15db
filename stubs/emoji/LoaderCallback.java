// Stand-in for androidx.emoji2's EmojiCompatInitializer background loader callback (AAR only): passes the result on
// to the wrapped callback, then shuts down the executor the load ran on.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import work.LoadCallback;

public final class LoaderCallback extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(LoadCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadataRepo) {
        try {
            delegate.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            delegate.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
