/*
 * A single-method contract whose cancel call takes no arguments and returns nothing.
 */
package app.functional;

public interface Cancellable {
    void cancel();
}
