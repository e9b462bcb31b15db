/*
 * A generic two-argument function: apply maps an A and a B to an R.
 */
package app.functional;

public interface BinaryMapper<A, B, R> {
    R apply(A a, B b);
}
