// Written from its callers: UpdateChecker maps the update flow's result through kind 21.
package app.inapp;

import app.functional.ValueMapper;
import app.update.UpdateEvent;

/** Maps one value to another, chosen by kind (21: the update flow's result as an UpdateEvent). */
public final class ResultMapper implements ValueMapper<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                // The flow ends in one of the same three outcomes, under the same names.
                if (value instanceof UpdateEvent) {
                    return value;
                }
                return UpdateEvent.valueOf(((Enum<?>) value).name());
            default:
                return value;
        }
    }
}
