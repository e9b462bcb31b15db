package app.usecases;

/** A payment use case of the top-up screen: the repository (provider) its requests go through. */
public final class MessageWriter {
    public final Object provider;
    /** The same repository, under the name the wallet's payment flow reads it by (PaymentFlowHandler). */
    public final Object source;

    public MessageWriter(Object provider) {
        this.provider = provider;
        this.source = provider;
    }
}
