/*
 * An untyped two-argument predicate: test takes two Objects and returns a boolean.
 */
package app.functional;

public interface PairFilter {
    boolean test(Object a, Object b);
}
