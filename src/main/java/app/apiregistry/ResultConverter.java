// Written from its caller (DispatchingSupplier kind 9): converts an API call's response, by kind.
package app.apiregistry;

import app.functional.ValueMapper;

/** Kind 2: the nearby-places response is the result as it came (null stays null: no places). */
public final class ResultConverter implements ValueMapper<Object, Object> {
    public final int kind;

    public ResultConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        if (kind != 2) throw new IllegalStateException("ResultConverter has no kind " + kind);
        return response;
    }
}
