/*
 * A generic Subscriber that declares no members of its own.
 */
package app.events3;

public interface Receiver<T> extends Subscriber {}
