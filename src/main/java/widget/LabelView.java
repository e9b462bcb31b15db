package widget;

/** A text view of a list row: shown or gone, with its text (null clears it). */
public interface LabelView {
    void setVisible(boolean visible);

    void setText(CharSequence text);
}
