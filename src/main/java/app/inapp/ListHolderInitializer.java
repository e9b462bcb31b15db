package app.inapp;

import app.functional.ValueMapper;

/**
 * The payment loaders' list mappers, chosen by kind. Kind 3 turns a list into the stream of its
 * items, as {@link FunctionAdapter} kind 3 does.
 */
public final class ListHolderInitializer implements ValueMapper {
    public final int kind;

    public ListHolderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 3) {
            return new FunctionAdapter(3).apply(value);
        }
        throw new IllegalStateException("Unknown list mapper kind " + kind);
    }
}
