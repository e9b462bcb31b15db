package upload;

import app.functional.ValueMapper;

/** Maps a value together with a captured result, chosen by kind (4: a dialog answer mapped back to the verification result). */
public final class ResultMapper implements ValueMapper<Object, Object>, java.util.function.Function<Object, Object> {
    public final Object result;
    public final int kind;

    public ResultMapper(Object result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                // The dialog has been answered: the flash-call verification goes on with its result.
                return result;
            default:
                return value;
        }
    }
}
