/*
 * A generic predicate: test takes a T and returns a boolean.
 */
package app.functional;

public interface ValuePredicate<T> {
    boolean test(T value);
}
