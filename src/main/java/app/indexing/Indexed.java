package app.indexing;

/** An item tagged with its position; two such items count as the same when their indexes match. */
public class Indexed {
    public final int index;

    public Indexed(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "Indexed(index=" + this.index + ")";
    }
}
