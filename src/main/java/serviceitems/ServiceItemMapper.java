package serviceitems;

import app.api2.ExtendedTariff;

import java.util.function.Function;

/**
 * Maps a service class's items for comparison, by kind: 14 gives a tariff's id, so two item
 * lists compare by the tariffs they hold.
 */
public final class ServiceItemMapper implements Function {
    public final int kind;

    public ServiceItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 14) {
            return ((ExtendedTariff) value).tariffId;
        }
        throw new IllegalStateException("ServiceItemMapper has no kind " + kind);
    }
}
