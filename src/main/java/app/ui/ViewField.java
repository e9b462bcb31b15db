package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * One view of a screen as its presenter sets it: the value shown (text or icon), the content
 * description, whether it is visible and enabled, and what a click runs. The bound view listens
 * for changes, so a field may be set before or after the view is bound.
 */
public final class ViewField {
    /** Told after any property of the field changed. */
    public interface Listener {
        void onChanged(ViewField field);
    }

    public Object value;
    public String description;
    public boolean visible = true;
    public boolean enabled = true;
    public Runnable onClick;
    private final List<Listener> listeners = new ArrayList<>();

    public void setValue(Object value) {
        this.value = value;
        changed();
    }

    /** The text shown: the same as setValue, for text views. */
    public void setText(CharSequence text) {
        setValue(text);
    }

    /** The image shown: the same as setValue, for image views. */
    public void setImage(Object image) {
        setValue(image);
    }

    /** The image shown while the real one is not there yet. */
    public Object placeholder;

    public void setPlaceholder(Object placeholder) {
        this.placeholder = placeholder;
        changed();
    }

    /** The display style of the text (normal, error, ...). */
    public Status2 style = Status2.NORMAL;

    public void setStyle(Status2 style) {
        this.style = style;
        changed();
    }

    public void setDescription(String description) {
        this.description = description;
        changed();
    }

    /** Same as setDescription: the label read out for the view (its content description). */
    public void setLabel(String label) {
        setDescription(label);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        changed();
    }

    public void setOnClick(Runnable onClick) {
        this.onClick = onClick;
        changed();
    }

    /** Runs the click action; a hidden or disabled field, or one without an action, ignores it. */
    public boolean performClick() {
        if (!visible || !enabled || onClick == null) {
            return false;
        }
        onClick.run();
        return true;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
        listener.onChanged(this);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void changed() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onChanged(this);
        }
    }
}
