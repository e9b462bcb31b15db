/*
 * Holds a suggestion item together with a title, plus the index and count passed in; all four
 * fields are fixed at construction.
 */
package ui.event;

import places.suggest.SuggestionItem;

public final class ListEntry {
    public final SuggestionItem item;
    public final String title;
    public final int index;
    public final int count;

    public ListEntry(SuggestionItem item, String title, final int idx, final int count) {
        this.item = item;
        this.title = title;
        this.index = idx;
        this.count = count;
    }
}
