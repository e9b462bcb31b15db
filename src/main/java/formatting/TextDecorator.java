package formatting;

/** Marks a text as struck through (a price that no longer applies), with a combining stroke after each character. */
public final class TextDecorator {
    private static final char STROKE = '\u0336';

    public String decorate(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.charAt(i)).append(STROKE);
        }
        return sb.toString();
    }
}
