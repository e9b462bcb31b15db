package d9;

import java.text.MessageFormat;

/** A number outside its allowed range: the value, then the bounds, fill the pattern's message. */
public final class b_2 extends IllegalArgumentException {
    public final e9.c_2 pattern;
    public final Number value;
    public final Object[] bounds;

    public b_2(e9.c_2 pattern, Number value, Object[] bounds) {
        super(format(pattern, value, bounds));
        this.pattern = pattern;
        this.value = value;
        this.bounds = bounds;
    }

    private static String format(e9.c_2 pattern, Number value, Object[] bounds) {
        Object[] args = new Object[bounds.length + 1];
        args[0] = value;
        System.arraycopy(bounds, 0, args, 1, bounds.length);
        return MessageFormat.format(pattern.pattern, args);
    }
}
