// Written from its callers: the stops list row SwitchAdapter binds a StopItem into (marker with its label, address, divider).
package app.viewholder;

import app.ui.BindableView;
import app.ui.TextField;
import app.ui.ViewField;

/**
 * One stop row of the stops list (app.customer.list.BaseSelectableViewHolder): the marker (its
 * stop type as value and the label on it), the address text and the divider under the row.
 */
public interface StopViewHolder extends BindableView {
    Marker getMarker();

    TextField getAddressText();

    ViewField getDivider();

    /** The stop's marker: the stop type it shows and the label written on it. */
    final class Marker {
        public Object value;
        /** The label's text. */
        public final ViewField text = new ViewField();
        public final TextField label = text::setText;

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
