package app.actions;

/**
 * The two texts an info screen shows together (a title and a message), with the kind of text
 * block they fill (1: progress title only, 2: info text only); app.viewactions.TextPair is the
 * same value under its other name (first = title, second = text).
 */
public final class ScreenTexts {
    public final int kind;
    public final String title;
    public final String text;
    public final String first;
    public final String second;

    public ScreenTexts(int kind, String title, String text) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.first = title;
        this.second = text;
        this.source = kind;
        this.subtitle = text;
    }

    /** The kind and the text, under the names the operation screen (StateStore) reads them by. */
    public final int source;
    public final String subtitle;

    @Override
    public String toString() {
        return "ScreenTexts(" + kind + ", " + title + ", " + text + ")";
    }
}
