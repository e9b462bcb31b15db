// Written from its caller (AddCreditCardActivity): the callback a registered contract's result is handed to.
package app.activityresult;

import app.functional.ValueConsumer;

/**
 * Passes the result of an activity started for a result on to a consumer; {@code kind} is the
 * variant the caller picked (1 for the card scan result).
 */
public final class ActivityResultAdapter implements ResultCallback {
    public final ValueConsumer<Object> target;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ActivityResultAdapter(ValueConsumer<?> target, int kind) {
        this.target = (ValueConsumer<Object>) target;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        target.accept(result);
    }
}
