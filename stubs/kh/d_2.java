package kh;

/**
 * Stand-in for a Nimbus JOSE internal (shortened kh.d_2) that a no-op callback receives; no member
 * of it is used.
 */
public class d_2 {
}
