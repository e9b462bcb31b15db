// Written from its callers: the stops list row SwitchAdapter binds a StopItem into (marker with its label, address, divider).
package app.viewholder;

import android.view.View;

import app.ui.BindableView;
import app.ui.TextField;
import app.ui.drawable.StatusBinder;

/**
 * One stop row of the stops list (app.customer.list.BaseSelectableViewHolder): the marker (its
 * stop type tints it, its label is written on it), the address text and the divider under the row.
 */
public interface StopViewHolder extends BindableView {
    StatusBinder getMarker();

    TextField getAddressText();

    Divider getDivider();

    /** The divider view under the row: visible shows it or takes it out of the layout (GONE). */
    final class Divider {
        public final View view;

        public Divider(View view) {
            this.view = view;
        }

        public boolean getVisible() {
            return view.getVisibility() == View.VISIBLE;
        }

        public void setVisible(boolean visible) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
