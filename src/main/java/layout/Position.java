package layout;

/**
 * A cell of a grid: its row and its column.
 */
public final class Position {
    public final int row;
    public final int column;

    public Position(int row, int column) {
        this.row = row;
        this.column = column;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && ((Position) other).row == row && ((Position) other).column == column;
    }

    @Override
    public int hashCode() {
        return row * 31 + column;
    }
}
