// Written from its caller (StatsSnapshotter): a handler on the stats thread's looper; kind 2 counts the image loader's cache and transfer events into its StatsSnapshotter (what = 0 hit, 1 miss, 2 decode, 3 resize, 4 download; arg1 the size).
package app.os;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.imageload.StatsSnapshotter;

public final class LooperHandler extends Handler {
    public final Object owner;
    public final int kind;

    public LooperHandler(Looper looper, Object owner, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind != 2) {
            return;
        }
        StatsSnapshotter stats = (StatsSnapshotter) owner;
        long size = msg.arg1;
        switch (msg.what) {
            case 0:
                stats.hits++;
                break;
            case 1:
                stats.misses++;
                break;
            case 2:
                stats.decodes++;
                stats.decodedSize += size;
                stats.meanDecodedSize = stats.decodedSize / stats.decodes;
                break;
            case 3:
                stats.resizes++;
                stats.resizedSize += size;
                stats.meanResizedSize = stats.resizedSize / stats.resizes;
                break;
            case 4:
                stats.downloads++;
                stats.downloadSize += size;
                stats.meanDownloadSize = stats.downloadSize / stats.downloads;
                break;
            default:
                break;
        }
    }
}
