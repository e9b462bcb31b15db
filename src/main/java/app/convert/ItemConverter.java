package app.convert;

import app.api2.ApiMoney;
import app.conversion.MoneyConverter;
import java.util.function.Function;

/**
 * Converts the items of an API list into the app's values, by kind; kind 9 (the one built) turns
 * an ApiMoney, such as a wallet's top-up limit, into Money.
 */
public final class ItemConverter implements Function {
    public final int kind;

    public ItemConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 9:
            default:
                return MoneyConverter.convert((ApiMoney) item);
        }
    }
}
