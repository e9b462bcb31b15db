/*
 * Passes a value on to a ResultCallback. Kind 0 treats the value as a Throwable and calls onError;
 * any other kind treats it as a String and calls onSuccess.
 */
package app.core3;

import app.emit.ResultCallback;
import app.functional.ValueConsumer;
import app.rx.ResultTarget;

public final class ResultForwarder implements ValueConsumer {
    public final int kind;
    public final ResultTarget target;

    public ResultForwarder(ResultTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) o;
                ((ResultCallback) target).onError(error);
                return;
            }
            default: {
                String s = (String) o;
                ((ResultCallback) target).onSuccess(s);
                return;
            }
        }
    }
}
