// Written from its caller app.checkout.flow.ScreenFactory (kind 16): a screen that holds a payment provider, which takes a payment's code and its encoded payload.
package app.providers;

public interface ProviderOwner {
    Provider getProvider();

    /** Sends a payment's code with its Base64-encoded payload; what it gives back is its request. */
    interface Provider {
        Object request(String code, String encodedPayload);
    }
}
