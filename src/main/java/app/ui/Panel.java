/*
 * A ValueView that declares no members beyond those it inherits.
 */
package app.ui;

public interface Panel extends ValueView {
}
