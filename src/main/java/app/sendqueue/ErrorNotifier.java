/*
 * Fails each SendItem passed to accept with the one SendException given at construction;
 * resetQueue runs it over every item it clears.
 */
package app.sendqueue;

import java.util.function.Consumer;

/** Fails every item it is given with {@link #error}. */
public final class ErrorNotifier implements Consumer {
    public final int kind;
    public final SendException error;

    public ErrorNotifier(SendException error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void accept(Object item) {
        // Any input that is not a SendItem throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((SendItem) item).fail(this.error);
                break;
            default:
                ((SendItem) item).fail(this.error);
        }
    }
}
