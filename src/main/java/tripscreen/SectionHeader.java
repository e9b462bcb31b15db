package tripscreen;

/** The header of a section of the trips list: 1 for the active trips, 2 for the pending ones. */
public final class SectionHeader implements list.diff.DiffItem {
    public final int kind;

    public SectionHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SectionHeader && ((SectionHeader) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "SectionHeader(kind=" + kind + ")";
    }

    /** As a row of the trips list: its row type (the header binder, ListenerAdapter 12, binds a single item row). */
    @Override
    public Object getValue() {
        return app.trips.CustomerTripsRow.SINGLE_ITEM;
    }

    @Override
    public boolean isSameItem(list.diff.DiffItem other) {
        return equals(other);
    }

    @Override
    public boolean hasSameContents(list.diff.DiffItem other) {
        return equals(other);
    }
}
