package app.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BiConsumer;

import app.map.overlay2.CardInfoBase;
import app.proto.NamedState;

/**
 * Holds the callbacks of a screen's dialogs: resultCallback hears whether a dialog is shown (true)
 * or hidden (false), after delayMillis when animated; dismissCallback hears each dismiss at once.
 */
public final class DialogHolder {
    public final Handler handler;
    public final long delayMillis;
    public BiConsumer<NamedState, Boolean> resultCallback;
    public CardInfoBase dismissCallback;

    public DialogHolder(long delayMillis) {
        this.handler = new Handler(Looper.getMainLooper());
        this.delayMillis = delayMillis;
    }

    /** A dialog of the screen was dismissed: dismissCallback hears it at once, with no result. */
    public void dismiss() {
        if (dismissCallback != null) {
            dismissCallback.accept(this, null);
        }
    }
}
