package app.viewactions;

/** Two texts a screen shows together (a title and a message), with the kind of text block they fill. */
public final class TextPair {
    public final int kind;
    public final String first;
    public final String second;

    public TextPair(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "TextPair(" + kind + ", " + first + ", " + second + ")";
    }
}
