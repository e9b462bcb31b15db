/*
 * Builds an ApplePayAccount from an ApplePayAccountResponseData payload, passing its two network
 * lists with the adapter.
 */
package app.payload;

import java.util.List;

import app.embedded.EndpointManager;
import app.applepay.ApplePayAccount;
import app.messages.ApplePayAccountResponseData;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;

import util.state.ObservableHolder;

/**
 * Mapper for Apple Pay account payloads.
 */
public final class ProfileMapper extends PayloadMapper {

    public ProfileMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // Other response types throw ClassCastException.
        ApplePayAccountResponseData responseData = (ApplePayAccountResponseData) payload;
        
        // A null payload yields null for both lists; the chargableNetworks field feeds
        // chargeableNetworks, and authorizableNetworks feeds shippingNetworks.
        List<String> chargeableNetworks = responseData != null ? responseData.chargableNetworks : null;
        List<String> shippingNetworks = responseData != null ? responseData.authorizableNetworks : null;
        
        // Create an ApplePayAccount instance with the retrieved data
        return new ApplePayAccount(adapter, chargeableNetworks, shippingNetworks);
    }

}
