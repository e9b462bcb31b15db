// Fills an analytics event's parameters with an attempt count; kind 3 is the add-card attempt.
package params;

import java.util.function.Consumer;

import events.FormParams;

public final class AttemptParams implements Consumer {
    public final int attempts;
    public final int kind;

    public AttemptParams(int attempts, int kind) {
        this.attempts = attempts;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        FormParams params = (FormParams) obj;
        switch (this.kind) {
            case 3:
                params.putDouble("Attempt", this.attempts);
                return;
            default:
                params.putDouble("Count", this.attempts);
                return;
        }
    }
}
