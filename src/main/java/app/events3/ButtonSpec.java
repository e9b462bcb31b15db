package app.events3;

/**
 * How a dialog button looks: its text and its style.
 */
public final class ButtonSpec {
    public final String text;
    public final ButtonStyle style;

    public ButtonSpec(String text, ButtonStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String toString() {
        return "ButtonSpec{text='" + text + "', style=" + style + "}";
    }
}
