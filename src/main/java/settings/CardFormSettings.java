package settings;

import java.util.LinkedHashMap;
import java.util.Map;

import gateway.PaymentGatewayId;

/**
 * What the add-card form asks for, as the payment gateways set it up: each gateway's card settings
 * (a GatewayConfig under its PaymentGatewayId, in gateway order), which fields must be filled in
 * and which extras the form shows (card brands, the card scanner, the cardholder's name).
 */
public final class CardFormSettings {
    public final Map gatewayConfigs;
    public boolean nameRequired;
    public boolean postalCodeRequired;
    public boolean emailRequired;
    public boolean dniRequired;
    public boolean countryRequired;
    public boolean cityRequired;
    public boolean streetAddressRequired;
    public boolean payerNameRequired;
    public boolean phoneRequired;
    public boolean showCardBrands;
    public boolean showScan;
    public boolean showCardholderName;

    public CardFormSettings(Map<PaymentGatewayId, ?> gatewayConfigs) {
        this.gatewayConfigs = gatewayConfigs != null ? new LinkedHashMap<>(gatewayConfigs) : new LinkedHashMap<>();
    }

    /**
     * The settings the gateways' add-account infos give (payment2.PaymentOptions): each gateway's
     * info by its id, and the fields any of them asks for (the card number, expiry and CVV fields
     * are the three the form shows first).
     */
    public CardFormSettings(payment2.PaymentOptions options) {
        this((Map) options.entries);
        nameRequired = options.hasPayuGate;
        postalCodeRequired = options.postalCodeRequired;
        emailRequired = options.emailRequired;
        dniRequired = options.dniRequired;
        countryRequired = options.countryRequired;
        cityRequired = options.cityRequired;
        streetAddressRequired = options.streetAddress1Required;
        payerNameRequired = options.payerNameRequired;
        phoneRequired = options.phoneNumberRequired;
        showCardBrands = options.cardNumberRequired;
        showScan = options.expirationDateRequired;
        showCardholderName = options.cvvRequired;
    }
}
