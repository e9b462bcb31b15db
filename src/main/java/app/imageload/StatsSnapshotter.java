/*
 * Keeps counters and byte sizes for image loading and reports them as snapshots. The constructor
 * starts a background-priority HandlerThread and builds two handlers on its looper. createSnapshot
 * combines the current fields with the memory cache's maximum and current size and the wall-clock
 * time into a StatsSnapshot.
 */
package app.imageload;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import app.os.LooperHandler;
import app.version.ErrorConsumer;

public final class StatsSnapshotter {
    public final ErrorConsumer cacheSource;
    public final LooperHandler handler;
    public long hits;
    public long misses;
    public long downloadSize;
    public long decodedSize;
    public long resizedSize;
    public long meanDownloadSize;
    public long meanDecodedSize;
    public long meanResizedSize;
    public int downloads;
    public int decodes;
    public int resizes;

    public StatsSnapshotter(ErrorConsumer cacheSource) {
        super();
        this.cacheSource = cacheSource;
        // Stats work yields to foreground threads.
        HandlerThread handlerThread = new HandlerThread("Picasso-Stats", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        // HandlerThread.getLooper blocks until the started thread has prepared its looper, which
        // is why start comes first.
        Looper looper = handlerThread.getLooper();
        StringBuilder stringBuilder = ImageConstants.sharedBuilder;
        Handler backgroundHandler = new BackgroundHandler(looper, 1, false);
        // A BackgroundHandler of kind 1 on the stats looper is handed one empty message, delivered
        // after 1000 ms.
        backgroundHandler.sendMessageDelayed(backgroundHandler.obtainMessage(), 1000L);
        // The LooperHandler gets this instance and kind 2, and runs on the same looper as the
        // delayed message.
        this.handler = new LooperHandler(handlerThread.getLooper(), this, 2);
    }

    public final StatsSnapshot createSnapshot() {
        // The cache is reached through cacheSource.cache, so an object there that is not a
        // MemoryCache makes this cast throw ClassCastException.
        MemoryCache cache = (MemoryCache)this.cacheSource.cache;
        return new StatsSnapshot(cache.maxSize(), cache.size(), this.hits, this.misses, this.downloadSize, this.decodedSize, this.resizedSize, this.meanDownloadSize, this.meanDecodedSize, this.meanResizedSize, this.downloads, this.decodes, this.resizes, System.currentTimeMillis());
    }
}
