package item;

/** What a selection-list row shows of its item (the row's texts and state). */
public interface ItemInfo {
}
