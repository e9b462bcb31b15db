package tripscreen;

/** The header of a section of the trips list: 1 for the active trips, 2 for the pending ones. */
public final class SectionHeader {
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
}
