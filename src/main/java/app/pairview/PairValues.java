package app.pairview;

/** The two labels of a two-text row, first and second. */
public final class PairValues {
    public final String first;
    public final String second;

    public PairValues(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
