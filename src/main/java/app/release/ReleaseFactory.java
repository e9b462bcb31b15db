package app.release;

import app.functional.ValueMapper;

/**
 * The release build's assembly hook: sources built through FlowUtils go on unchanged.
 */
public final class ReleaseFactory implements ValueMapper {
    public final int kind;

    public ReleaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        return source;
    }
}
