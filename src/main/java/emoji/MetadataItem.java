package emoji;

import app.trip.state.FormatContext;
import emojidata.MetadataTable;
import flattable.FlatTableView;

/**
 * One emoji of the metadata table, by its index: its id (field 4) and its codepoints (field 16),
 * read through the repository's metadata table.
 */
public final class MetadataItem {
    private static final ThreadLocal<FlatTableView> ITEM = ThreadLocal.withInitial(FlatTableView::new);

    public final FormatContext repo;
    public final int index;

    public MetadataItem(FormatContext repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The item's table; the view is reused per thread, so read it before the next call. */
    public FlatTableView getTable() {
        FlatTableView item = ITEM.get();
        ((MetadataTable) repo.parent).list(item, index);
        return item;
    }

    public int getId() {
        FlatTableView table = getTable();
        int o = table.offset(4);
        return o != 0 ? table.buffer.getInt(o + table.position) : 0;
    }

    public int getCodepointsLength() {
        FlatTableView table = getTable();
        int o = table.offset(16);
        return o != 0 ? table.vectorLength(o) : 0;
    }

    public int getCodepointAt(int i) {
        FlatTableView table = getTable();
        int o = table.offset(16);
        return o != 0 ? table.buffer.getInt(table.vector(o) + i * 4) : 0;
    }
}
