package app.dialogs;

import java.util.function.Supplier;

/** The screen actions of the trip-edit screen's dialog buttons (kind: which button); null closes only. */
public final class DialogActions implements Supplier<Object> {
    public final int kind;

    public DialogActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // kind 28: app/screen3/ScreenPresenter.java (payment-unavailable dialog confirm)
            // kind 29: app/screen3/ScreenPresenter.java (warning dialog primary action)
            default:
                // The trip-edit screen keeps its dialog events only as a disposable; no action is mapped.
                return null;
        }
    }
}
