package app.binding;

/** A bound view that shows a text; null clears it. */
public interface TextBinding {
    void setText(String text);
}
