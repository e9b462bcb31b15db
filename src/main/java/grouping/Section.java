package grouping;

import java.util.ArrayList;
import java.util.List;

import list.diff.DiffItem;

/** One group of a sectioned list: its header row and its item rows. */
public final class Section {
    public final DiffItem header;
    public final ArrayList<DiffItem> items;

    public Section(DiffItem header, List<? extends DiffItem> items) {
        this.header = header;
        this.items = new ArrayList<>(items);
    }
}
