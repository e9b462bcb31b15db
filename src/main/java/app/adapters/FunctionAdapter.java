// Written from its caller MultiStepAction (mode 3, kind 20): maps the added payment account through the payment account API's error handler.
package app.adapters;

/**
 * A function over a captured target, by kind: 20 hands the value to the target function (the
 * API's error handler, which maps the answer or turns it into its error).
 */
public final class FunctionAdapter implements Vh.i_2 {
    public final Object target;
    public final int kind;

    public FunctionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        if (kind != 20) {
            throw new IllegalStateException("FunctionAdapter kind " + kind + " maps no value");
        }
        return ((Vh.i_2) target).apply(value);
    }
}
