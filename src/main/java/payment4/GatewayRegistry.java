/*
 * Holds a merchant's payment gateways, keyed by payment method and then by currency, and looks
 * them up for a requested pair. findGateways returns the converted values of the matching list.
 * selectGateway and register wrap the first matching PaymentContext in a Single2 passed through
 * CacheStep kind 17. observeMethods wraps the first converted value instead. A missing map, method
 * or currency gives null from findGateways and an error from the methods that return singles.
 */
package payment4;

import api.Currency;
import app.api2.PaymentMethod3;
import app.flow.FlowUtils;
import app.messages.EntityId;
import app.pipeline.CacheStep;
import app.rx.Single2;
import app.sendqueue.ValueExtractor;
import app.single.MappedSingle;
import app.util4.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class GatewayRegistry {

    public final EntityId merchant;
    public final String merchantName;
    public final List excludedTypes;
    /**
     * Maps a PaymentMethod3 to a map from Currency to a list of PaymentContext, as the lookups
     * cast it. It may be null, which every lookup checks first.
     */
    public final Map gatewaysByCurrency;
    public final List fallbackGateways;

    public GatewayRegistry(EntityId merchant, String merchantName, List excludedTypes, Map gatewaysByCurrency, ArrayList fallbackGateways) {
        this.merchant = merchant;
        this.merchantName = merchantName;
        // Null lists become an immutable empty list, so excludedTypes and fallbackGateways are
        // never null.
        this.excludedTypes = excludedTypes == null ? Collections.emptyList() : excludedTypes;
        this.gatewaysByCurrency = gatewaysByCurrency;
        this.fallbackGateways = fallbackGateways == null ? Collections.emptyList() : fallbackGateways;
    }

    public final ArrayList findGateways(PaymentMethod3 paymentType, Currency preferredCurrency) {

        // A null outer map, no entry for the type, or no entry for the currency each give null
        // here, and then null is returned.
        List<PaymentContext> gateways = gatewaysByCurrency == null
                ? null
                : ((Map<Currency, List<PaymentContext>>) gatewaysByCurrency.get(paymentType)) == null
                    ? null
                    : ((Map<Currency, List<PaymentContext>>) gatewaysByCurrency.get(paymentType)).get(preferredCurrency);

        if (gateways == null) {
            return null;
        }

        // Each gateway in the found list is converted with ValueExtractor kind 23 into the
        // returned ArrayList.
        return StringUtils.mapValues(gateways, new ValueExtractor(23));
    }

    /**
     * The first gateway of findGateways (its id) as a single, under the name the top-up screen calls
     * (its steps take the gateway's id); no gateway for the type and currency is an error, as a single
     * carries no null.
     */
    public final Sh.t_2 observeMethods(PaymentMethod3 paymentType, Currency preferredCurrency) {
        ArrayList gateways = findGateways(paymentType, preferredCurrency);
        // An empty list is treated like a missing one, so both give the error single.
        return gateways != null && !gateways.isEmpty() ? Sh.t_2.e(gateways.get(0))
                : Sh.t_2.d(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
    }

    public final Single2 selectGateway(PaymentMethod3 paymentType, Currency preferredCurrency) {

        // Same two-level lookup as findGateways, but the raw PaymentContext list is kept without
        // conversion.
        List<PaymentContext> gateways = gatewaysByCurrency == null
                ? null
                : ((Map<Currency, List<PaymentContext>>) gatewaysByCurrency.get(paymentType)) == null
                    ? null
                    : ((Map<Currency, List<PaymentContext>>) gatewaysByCurrency
                            .get(paymentType)).get(preferredCurrency);

        final Single2 single;
        if (gateways != null && !gateways.isEmpty()) {
            // use the first gateway of the list
            single = Single2.success(gateways.get(0));
        } else {
            single = Single2.error(new IllegalArgumentException("Merchant doesn't contains any payment gateway for specified payment type and currency"));
        }

        // The success and the error single are both wrapped the same way, through MappedSingle
        // with CacheStep kind 17.
        return FlowUtils.single(new MappedSingle(single, new CacheStep(17), 1));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GatewayRegistry that = (GatewayRegistry) obj;
        // merchant is compared with a direct equals call, so a null merchant throws
        // NullPointerException here; the other fields may be null.
        return merchant.equals(that.merchant)
                && Objects.equals(merchantName, that.merchantName)
                && Objects.equals(gatewaysByCurrency, that.gatewaysByCurrency)
                && Objects.equals(excludedTypes, that.excludedTypes)
                && Objects.equals(fallbackGateways, that.fallbackGateways);
    }

    @Override
    public int hashCode() {
        // Only the merchant feeds the hash. This stays consistent with equals, since equal
        // registries share a merchant, but registries of one merchant with different gateways
        // collide.
        return Objects.hash(merchant);
    }

    /**
     * The gateway for the payment type in the merchant's currency, as selectGateway picks it; a
     * currency code the platform does not know, or a type with no gateway, gives an error single.
     */
    public final Single2 register(PaymentMethod3 paymentType, api.MerchantRef merchant) {
        Currency currency = null;
        try {
            // The merchant's currency code is resolved as an ISO 4217 code, then mapped by its
            // numeric code. For example, "EUR" gives 978, which is passed to Currency.fromCode.
            java.util.Currency iso = java.util.Currency.getInstance(merchant.currencyCode);
            currency = Currency.fromCode(iso.getNumericCode());
        } catch (IllegalArgumentException | NullPointerException e) {
            // An unknown or null code is caught, and the lookup goes on with a null currency
            // instead of failing here.
            currency = null;
        }
        return selectGateway(paymentType, currency);
    }
}
