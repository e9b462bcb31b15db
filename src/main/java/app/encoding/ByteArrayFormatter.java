package app.encoding;

import java.util.Arrays;
import java.util.function.Function;

/**
 * Formats one value as text for a joined list; kind 28 prints a byte array by its contents.
 */
public final class ByteArrayFormatter implements Function {
    public final int kind;

    public ByteArrayFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 28:
                // [1, 2, 3] for the bytes 1, 2, 3; a null array prints as null.
                return Arrays.toString((byte[]) value);
            default:
                return String.valueOf(value);
        }
    }
}
