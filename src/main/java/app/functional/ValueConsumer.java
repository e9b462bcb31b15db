/*
 * A generic one-argument consumer: accept takes a T and returns nothing.
 */
package app.functional;

public interface ValueConsumer<T> {
    void accept(T value);
}
