// Written from its callers (app.screen3.ScreenPresenter, ListPresenter.deletions): resolves a swipe list's row events against the list's items.
package app.items;

import app.functional.ValueMapper;
import app.presenter3.ListPresenter;
import app.util4.SimpleEntry;
import list.diff.NumericValue;

import java.util.List;

/**
 * Mode 1 (a row swiped away): its place becomes an entry of the place and the item there. Mode 0
 * (a row moved: an entry from one place to another) becomes an entry of the moved item and its new
 * place.
 */
public final class ListItemMapper implements ValueMapper {
    public final ListPresenter list;
    public final int mode;

    public ListItemMapper(ListPresenter list, int mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public Object apply(Object event) {
        List items = list.items;
        if (mode == 1) {
            NumericValue place = (NumericValue) event;
            return new SimpleEntry(place, items.get(place.index));
        }
        SimpleEntry move = (SimpleEntry) event;
        NumericValue from = (NumericValue) move.getKey();
        return new SimpleEntry(items.get(from.index), move.getValue());
    }
}
