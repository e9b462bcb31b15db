package app.buttons;

import app.events3.ButtonStyle;

/** The text of a dialog button and the style it is drawn in. */
public final class ActionLabel {
    public final String text;
    public final ButtonStyle style;

    public ActionLabel(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String toString() {
        return "ActionLabel{text='" + text + "', style=" + style + "}";
    }
}
