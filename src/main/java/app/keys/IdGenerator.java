package app.keys;

/**
 * Encrypts account data against a pay-gate public key: seed gives the key material of this
 * session, and generate encrypts a value (the seed itself or a form field) with a public key.
 */
public interface IdGenerator {

    String seed();

    String generate(String value, String publicKey);
}
