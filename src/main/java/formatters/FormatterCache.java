package formatters;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/** Makes a screen's lazily created value, chosen by kind: 4 is the map of its buttons' enabled states. */
public final class FormatterCache implements Function0<Object> {
    public final int kind;

    public FormatterCache(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new LinkedHashMap<>();
            default:
                throw new IllegalStateException("Unknown value kind " + kind);
        }
    }
}
