/*
 * Turns a boxed Double tip amount into a TipsItemData row. The row is marked selected only when
 * the amount equals the threshold exactly, with no tolerance.
 */
package app.trip2;

import java.util.function.Function;

public final class TipItemMapper implements Function {
    public final double threshold;

    public TipItemMapper(double threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Object apply(Object o) {
        Double value = (Double) o;
        return new TipsItemData(value, value == this.threshold);
    }
}
