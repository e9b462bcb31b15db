// Written from its callers: the stops list row SwitchAdapter binds a StopItem into (marker with its label, address, divider).
package app.viewholder;

import app.contracts.TextReader;
import app.ui.BindableView;
import app.ui.TextField;
import app.ui.ViewField;

/**
 * One stop of the stops list: the marker (its stop type as value and the label on it), the
 * address text and the divider under the row.
 */
public final class StopViewHolder implements BindableView {
    public final Marker marker = new Marker();
    public final ViewField addressText = new ViewField();
    public final ViewField divider = new ViewField();
    /** The texts the row reads its strings from. */
    public TextReader textReader;
    public Object value;
    public boolean enabled = true;
    public boolean visible = true;

    /** The stop's marker: the stop type it shows and the label written on it. */
    public static final class Marker {
        public Object value;
        /** The label's text. */
        public final ViewField text = new ViewField();
        public final TextField label = text::setText;

        public void setValue(Object value) {
            this.value = value;
        }
    }

    @Override
    public void bind(TextReader textReader) {
        this.textReader = textReader;
    }

    @Override
    public void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
