package Uf;

/** Stand-in for a Stripe 3DS2 hashing interface (shortened Uf.a_2): f gives the digest of the data. */
public interface a_2 {
    byte[] f(byte[] data);
}
