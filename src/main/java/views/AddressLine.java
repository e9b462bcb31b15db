package views;

import android.view.View;
import android.widget.TextView;

/** A row's address text line: shows the text it is given and can be hidden. */
public final class AddressLine {
    public final TextView view;

    public AddressLine(View parent, int viewId) {
        this.view = parent.findViewById(viewId);
    }

    public void setText(String text) {
        view.setText(text);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
