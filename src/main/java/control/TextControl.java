package control;

/** A text on a screen as a presenter drives it: its value, text, and whether it is shown and enabled. */
public interface TextControl {
    /** Shows the value as text (null clears it). */
    void setValue(Object value);

    void setText(CharSequence text);

    CharSequence getText();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
