package jose;

/** The JWE key management algorithms ("alg") the 3-D Secure encryption uses. */
public final class JoseAlgorithms {
    /** RSA-OAEP with SHA-256: the content key is wrapped with the server's RSA public key. */
    public static final JoseAlgorithms RSA = new JoseAlgorithms("RSA-OAEP-256");
    /** ECDH-ES direct key agreement: the agreed key is the content key, nothing is wrapped. */
    public static final JoseAlgorithms ECDH = new JoseAlgorithms("ECDH-ES");

    public final String name;

    public JoseAlgorithms(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
