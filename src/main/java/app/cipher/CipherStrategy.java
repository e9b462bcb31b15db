package app.cipher;

/**
 * How a ciphers scheme's cipher list is put into the client hello, with the name the config JSON
 * gives it (cipher_strategy): value is that name.
 */
public enum CipherStrategy {
    /** The ciphers go in the order the scheme lists them. */
    ORDERED("ordered"),
    /** The ciphers go in a random order. */
    RANDOM("random");

    public final String value;

    CipherStrategy(String value) {
        this.value = value;
    }
}
