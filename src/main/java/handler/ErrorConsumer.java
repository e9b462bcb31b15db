package handler;

import app.functional.ValueMapper;
import kotlin.jvm.functions.Function6;

import java.util.function.Function;

/**
 * Adapts a captured function by kind: 20 hands each request on to the wrapped fetcher; 27 spreads
 * the latest values of six combined streams over the captured six-argument combiner.
 */
public final class ErrorConsumer implements ValueMapper<Object, Object>, Function<Object, Object>, Vh.i_2 {
    public final Object target;
    public final int kind;

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        switch (kind) {
            case 27: {
                Object[] values = (Object[]) value;
                if (values.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + values.length);
                }
                return ((Function6<Object, Object, Object, Object, Object, Object, Object>) target)
                        .invoke(values[0], values[1], values[2], values[3], values[4], values[5]);
            }
            case 20:
            default:
                // kind 20: app/order/CreateOrderStream2.java (the tariff availability fetcher; the wrapped holder fetches)
                if (target instanceof Vh.i_2) {
                    try {
                        return ((Vh.i_2) target).apply(value);
                    } catch (RuntimeException | Error e) {
                        throw e;
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }
                }
                return ((Function<Object, Object>) target).apply(value);
        }
    }
}
