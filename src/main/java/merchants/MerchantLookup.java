package merchants;

import api.MerchantRef;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The brand's merchants by the currency they take: filled as merchants load, asked for at top-up. */
public final class MerchantLookup {
    private static final Map<String, MerchantRef> BY_CURRENCY = new ConcurrentHashMap<>();

    private MerchantLookup() {
    }

    public static void register(MerchantRef merchant) {
        BY_CURRENCY.put(merchant.currencyCode, merchant);
    }

    /** The merchant that takes this currency, or null when there is none. */
    public static MerchantRef forCurrency(String currencyCode) {
        return currencyCode == null ? null : BY_CURRENCY.get(currencyCode);
    }
}
