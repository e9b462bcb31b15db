// Written from its caller (StatsSnapshotter): a handler on a background looper; kind 1 posts itself an empty message every second, so the looper's thread never idles with a stale message.
package app.imageload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class BackgroundHandler extends Handler {
    public final int kind;
    public final boolean flag;

    public BackgroundHandler(Looper looper, int kind, boolean flag) {
        super(looper);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 1) {
            sendMessageDelayed(obtainMessage(), 1000L);
        }
    }
}
