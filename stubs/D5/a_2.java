package D5;

/**
 * Stand-in for firebase-components' deferred handler (shortened D5.a_2): g is told the provider once
 * one is available.
 */
public interface a_2 {
    void g(b_2 provider);
}
