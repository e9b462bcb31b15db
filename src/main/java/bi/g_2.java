package bi;

import app.functional.Supplier;
import app.functional.ValueSupplier;

import java.util.concurrent.Callable;

/**
 * A completable made at subscription from a supplier, chosen by kind: 0 subscribes to the
 * completable the supplier gives (defer), 1 fails with the Throwable the supplier gives.
 */
public final class g_2 extends Sh.a_2 {
    public final Object supplier;
    public final int kind;

    public g_2(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    public static Object get(Object supplier) throws Throwable {
        if (supplier instanceof Vh.k) return ((Vh.k<?>) supplier).get();
        if (supplier instanceof Callable) return ((Callable<?>) supplier).call();
        if (supplier instanceof java.util.function.Supplier) return ((java.util.function.Supplier<?>) supplier).get();
        if (supplier instanceof ValueSupplier) return ((ValueSupplier) supplier).get();
        if (supplier instanceof Supplier) return ((Supplier) supplier).get();
        if (supplier instanceof kotlin.jvm.functions.Function0) return ((kotlin.jvm.functions.Function0<?>) supplier).invoke();
        throw new ClassCastException(supplier.getClass().getName() + " is not a supplier");
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Object value;
        try {
            value = get(supplier);
            if (value == null) throw new NullPointerException("The supplier returned null");
        } catch (Throwable error) {
            fail(observer, error);
            return;
        }
        if (kind == 0) {
            ((Sh.a_2) value).l(observer);
        } else if (kind == 1) {
            fail(observer, (Throwable) value);
        } else {
            fail(observer, new UnsupportedOperationException("bi.g_2 kind " + kind));
        }
    }

    private static void fail(Sh.c_2 observer, Throwable error) {
        observer.b(new f_2.Done());
        observer.onError(error);
    }
}
