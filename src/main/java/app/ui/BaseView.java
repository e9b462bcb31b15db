/*
 * A ValueView subtype that declares no members of its own.
 */
package app.ui;

public interface BaseView extends ValueView {
}
