package app.payment4;

import app.observable.ResultTemplate;

import java.util.List;
import java.util.Map;

import app.api2.PaymentMethod3;
import app.api2.AccountType;
import app.functional.ValueMapper;
import app.util4.SimpleEntry;

/**
 * Pairs the template's key with the incoming value. Mode 0 expects a PaymentMethod3 key with a
 * Map, and any other mode expects an AccountType key with a List.
 */
public final class ResultMapper implements ValueMapper {
    public final int mode;
    public final ResultTemplate template;

    public ResultMapper(ResultTemplate template, int mode) {
        this.mode = mode;
        this.template = template;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return new SimpleEntry((PaymentMethod3) this.template.key, (Map) obj);
            default:
                return new SimpleEntry((AccountType) this.template.key, (List) obj);
        }
    }
}
