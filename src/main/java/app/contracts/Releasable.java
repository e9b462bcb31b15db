/*
 * Declares one method, release, which takes no arguments and returns nothing.
 */
package app.contracts;

public interface Releasable {
    void release();
}
