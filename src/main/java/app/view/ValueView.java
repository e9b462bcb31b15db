/*
 * Keeps the last value set, with the enable and visibility calls inert.
 */
package app.view;

public class ValueView
        extends DisabledView
        implements app.ui.ValueView {
    public Object value;

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
