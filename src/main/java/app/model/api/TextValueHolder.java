/*
 * Adapts a ListBinder's label to RunnableHost: setValue keeps a String and shows it on the label,
 * post stores a Runnable for later use, and the enabled and visible calls do nothing.
 */
package app.model.api;

import android.widget.TextView;

import app.ui.RunnableHost;

public final class TextValueHolder implements RunnableHost {
    public Runnable action;
    public final ListBinder owner;
    public String text;

    public TextValueHolder(ListBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void post(Runnable runnable) {
        // Only the latest Runnable is kept; a later post replaces an earlier one.
        this.action = runnable;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setValue(Object obj) {
        // A non-String value throws ClassCastException; the text is stored even when no label is
        // bound yet.
        this.text = (String) obj;
        ListBinder listBinder = this.owner;
        TextView textView = listBinder.label;
        if (textView != null) {
            textView.setText(this.text);
        }
    }

    @Override
    public final void setVisible(boolean visible) {
    }
}
