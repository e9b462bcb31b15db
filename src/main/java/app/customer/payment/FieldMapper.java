package app.customer.payment;

import app.api2.Tariff;

import java.util.function.Function;

/** Reads a field of a value, chosen by kind (14: a tariff's id, so two tariff lists compare as id sets). */
public final class FieldMapper implements Function<Object, Object> {
    public final int kind;

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 14:
                return ((Tariff) value).tariffId;
            default:
                return value;
        }
    }
}
