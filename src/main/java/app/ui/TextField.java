// Written from its callers: a view that shows a text (the stop marker's label SwitchAdapter sets).
package app.ui;

/** A view that shows a text its presenter sets. */
public interface TextField {
    void setText(CharSequence text);
}
