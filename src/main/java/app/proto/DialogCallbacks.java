package app.proto;

import java.util.function.Supplier;

/**
 * What a dialog button does besides closing the dialog. Kind 0, the only one the dialogs use, is
 * a button that just closes it: it gives no screen action (null).
 */
public final class DialogCallbacks implements Supplier<Object> {
    public final int kind;

    public DialogCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Closing the dialog is all the button does; there is no action to hand to the screen.
        return null;
    }
}
