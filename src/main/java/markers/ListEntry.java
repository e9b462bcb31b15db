package markers;

/**
 * One entry of an alphabetical list that can be searched: its name, its code (digits, searched
 * when the query is a number) and whether it is the chosen one.
 */
public final class ListEntry {
    public final String name;
    public final String code;
    public final boolean selected;

    public ListEntry(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return name;
    }
}
