/*
 * Holds static lookups between payment types and payment methods. It has a forward map built from
 * twelve type-method pairs with matching names, an alias for that map, and a reverse map built
 * from its entries.
 */
package app.payment;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import app.util4.SimpleEntry;

import app.api2.PaymentType;
import app.api2.PaymentMethod3;

import app.util4.StringUtils;

public abstract class PaymentMethodMaps {
    public static final HashMap methodPairs = StringUtils.hashMapOf(new SimpleEntry(PaymentType.BY_CARD, PaymentMethod3.BY_CARD), new SimpleEntry(PaymentType.BY_NATIVE_APPLE_PAY, PaymentMethod3.BY_NATIVE_APPLE_PAY), new SimpleEntry(PaymentType.BY_STRIPE_APPLE_PAY, PaymentMethod3.BY_STRIPE_APPLE_PAY), new SimpleEntry(PaymentType.BY_PIX, PaymentMethod3.BY_PIX), new SimpleEntry(PaymentType.BY_GOPAY, PaymentMethod3.BY_GOPAY), new SimpleEntry(PaymentType.BY_DANA_E_WALLET, PaymentMethod3.BY_DANA_E_WALLET), new SimpleEntry(PaymentType.BY_MTN, PaymentMethod3.BY_MTN), new SimpleEntry(PaymentType.BY_MPESA, PaymentMethod3.BY_MPESA), new SimpleEntry(PaymentType.BY_ZAIN_CASH, PaymentMethod3.BY_ZAIN_CASH), new SimpleEntry(PaymentType.BY_FAWRY, PaymentMethod3.BY_FAWRY), new SimpleEntry(PaymentType.BY_RAHAL, PaymentMethod3.BY_RAHAL), new SimpleEntry(PaymentType.BY_ORANGE_MONEY, PaymentMethod3.BY_ORANGE_MONEY));
    /** The same map (methodPairs), under the name the wallet screen looks a payment type's method up by. */
    public static final HashMap methodsByType = methodPairs;
    /**
     * Declared after methodPairs because static fields initialise in order; placed above it, this
     * would stream a null map. Each entry's method becomes the key and its type the value, so the
     * method BY_PIX maps back to the type BY_PIX. A repeated method would make toMap throw
     * IllegalStateException.
     */
    public static final Map methodLookup = (Map) methodPairs.entrySet().stream().collect(Collectors.toMap(new ValueExtractor(0), new ValueExtractor(1)));
}
