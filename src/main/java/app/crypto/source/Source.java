package app.crypto.source;

/** Holds the key a payment request's data is protected with. */
public interface Source {
    String getKey();
}
