// Stand-in for Stripe 3DS2's MessageTransformer interface under R8's short name Kg.d_2.
package Kg;

/** Encrypts challenge requests and decrypts challenge responses (the default one is Kg.b_2). */
public interface d_2 {
}
