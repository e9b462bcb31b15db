package app.usecases;

/** A payment use case of the top-up screen: the repository (provider) its requests go through. */
public final class MessageWriter {
    public final Object provider;

    public MessageWriter(Object provider) {
        this.provider = provider;
    }
}
