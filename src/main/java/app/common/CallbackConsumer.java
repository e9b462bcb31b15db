// Written from its caller: app.camera.DispatchRunnable (kind 20) closes an info dialog with it when its close control is clicked (kind 4).
package app.common;

import app.dialog.InfoDialog;

import java.util.function.Consumer;

/**
 * A consumer chosen by kind: 4 is the click on a dialog's close control (first is the dialog,
 * second the close button): the dialog reports its close action and closes.
 */
public final class CallbackConsumer implements Consumer<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("Unknown callback kind " + kind);
        }
        ((InfoDialog) first).pressClose();
    }
}
