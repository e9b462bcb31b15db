package app.document;

import java.util.Collections;
import java.util.Optional;

import app.collections.CollectionMapper;
import app.functional.ValueMapper;

/**
 * Small mappers over an optional value; kind 8 reads the value's collection (as CrashReportHandler
 * kind 8 does), an empty Optional giving the shared empty list.
 */
public final class CrashReportFilter implements ValueMapper {
    public final int kind;

    public CrashReportFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 8:
                return ((Optional) value).map(new CollectionMapper(9)).orElse(Collections.EMPTY_LIST);
            default:
                throw new IllegalStateException("CrashReportFilter has no kind " + this.kind);
        }
    }
}
