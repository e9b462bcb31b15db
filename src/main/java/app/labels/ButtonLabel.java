package app.labels;

import app.events3.ButtonStyle;

/** A dialog button's face: its text and its style. */
public final class ButtonLabel {
    public final String text;
    public final ButtonStyle style;

    public ButtonLabel(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String toString() {
        return "ButtonLabel(" + text + ", " + style + ")";
    }
}
