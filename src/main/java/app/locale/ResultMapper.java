// Written from its callers: the result step of the cards notification screen's thread lookup (kind 17).
package app.locale;

import java.util.ArrayList;
import java.util.Collection;

import app.functional.ValueMapper;

/** Maps a finished lookup's value for its caller; kind tells which caller (17: the key's collected threads). */
public final class ResultMapper implements ValueMapper<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                // The collected threads of one key go on as a list of their own, so the callback
                // never sees the collector's list change.
                return new ArrayList<Object>((Collection<?>) value);
            default:
                return value;
        }
    }
}
