package markers;

/** The header of a group of an alphabetical list: the letter its entries start with. */
public final class SectionHeader {
    public final char letter;

    public SectionHeader(char letter) {
        this.letter = letter;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionHeader && ((SectionHeader) other).letter == letter;
    }

    @Override
    public int hashCode() {
        return letter;
    }

    @Override
    public String toString() {
        return String.valueOf(letter);
    }
}
