/*
 * AuthButton subclass whose setVisible hides the TextView with INVISIBLE, so the hidden text keeps
 * its layout space.
 */
package app.customer.list;

import android.view.View;
import android.widget.TextView;

import app.widget.AuthButton;

public final class VisibilityTextView extends AuthButton {

    public VisibilityTextView(View view, int kind) {
        super(view, kind);
    }

    @Override
    public void setVisible(boolean visible) {
        ((TextView) view).setVisibility((visible ? View.VISIBLE : View.INVISIBLE));
    }

}
