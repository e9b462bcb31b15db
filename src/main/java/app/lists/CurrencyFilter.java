package app.lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps, of the currencies it was built with, those a given collection also holds (in their own
 * order); kind is its tag at the call site.
 */
public final class CurrencyFilter implements Vh.i_2 {
    public final List currencies;
    public final int kind;

    public CurrencyFilter(List currencies, int kind) {
        this.currencies = currencies;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Collection available = (Collection) value;
        ArrayList kept = new ArrayList();
        for (Object currency : currencies) {
            if (available.contains(currency)) {
                kept.add(currency);
            }
        }
        return kept;
    }
}
