/*
 * A Subscribable that declares no members beyond those it inherits.
 */
package app.ui;

public interface ConsumerSubscribable extends Subscribable {
}
