/*
 * An untyped supplier: get takes no arguments and returns an Object.
 */
package app.functional;

public interface ValueSupplier {
    Object get();
}
