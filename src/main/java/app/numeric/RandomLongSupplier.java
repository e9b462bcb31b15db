/*
 * Supplies random longs in the inclusive range from min to max.
 */
package app.numeric;

import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

/**
 * 指定整数范围随机数提供器。
 */
public final class RandomLongSupplier implements Supplier {

    public final ThreadLocalRandom random;
    public final long min;
    public final long span;

    public RandomLongSupplier(long min, long max) {
        this.random = ThreadLocalRandom.current();
        this.min = min;
        this.span = max-min;
    }

    @Override
    public Object get() {
        // nextLong(span + 1) yields 0 to span, so max is included; for example, min 5 and max 10
        // give span 5 and values from 5 to 10. A max below min makes the bound non-positive, and
        // nextLong throws.
        return random.nextLong(span + 1L) + min;
    }

}
