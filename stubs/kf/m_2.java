// Stand-in for Nimbus JOSE's JWEObject under R8's short name kf.m_2: a JWE being decrypted.
package kf;

/**
 * a: the payload once decrypted; b: the header; c, d, e, f: the encrypted key, IV, cipher text and
 * authentication tag parts; i: the state (1 unencrypted, 2 encrypted, 3 decrypted).
 */
public final class m_2 {

    public t_2 a;
    public l b;
    public h_2 c;
    public h_2 d;
    public h_2 e;
    public h_2 f;
    public int i = 1;

    public m_2() {
    }
}
