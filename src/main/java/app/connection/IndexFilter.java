package app.connection;

import app.api2.PaymentGatewayInfo;
import app.messages.Fee;
import app.rx.Observable;
import ledger.index.TransactionIndex;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * One predicate class for several filters, chosen by kind (the argument is what that kind reads):
 * 3 and 4 pass a list of card gateways that is empty, so no gateway has to be picked; 6 passes an
 * index key the new set no longer has; 7 passes a key the index does not hold yet; 8 passes a
 * gateway of the given payment type; 10 passes a value the set holds; 13 passes a fee of the given
 * type. The two-argument form with a mapper passes an item whose mapped value the collection holds.
 */
public final class IndexFilter implements Predicate<Object>, app.functional.ValuePredicate {
    public final Object argument;
    public final Object mapper;
    public final int kind;

    public IndexFilter(Object argument, int kind) {
        this.argument = argument;
        this.mapper = null;
        this.kind = kind;
    }

    /** Passes the items whose value through mapper is in values. */
    public IndexFilter(Collection values, Object mapper) {
        this.argument = values;
        this.mapper = mapper;
        this.kind = -1;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case -1: {
                Object mapped;
                try {
                    mapped = Observable.Fn.apply(mapper, value);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Throwable e) {
                    throw new RuntimeException(e);
                }
                return ((Collection) argument).contains(mapped);
            }
            case 3:
            case 4:
                return value == null || ((Collection) value).isEmpty();
            case 6:
                return !((Collection) argument).contains(value);
            case 7:
                return !((TransactionIndex) argument).keys.contains(value);
            case 8:
                return ((PaymentGatewayInfo) value).paymentType == argument;
            case 10:
                return ((Collection) argument).contains(value);
            case 13:
                return ((Fee) value).type == argument;
            default:
                throw new IllegalStateException("IndexFilter: unknown kind " + kind);
        }
    }
}
