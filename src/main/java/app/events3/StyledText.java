package app.events3;

/**
 * A text with the style it is shown in (a dialog footer's text, for example).
 */
public final class StyledText {
    public final String text;
    public final TextStyle style;

    public StyledText(String text, TextStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public String toString() {
        return "StyledText{text='" + text + "', style=" + style + "}";
    }
}
