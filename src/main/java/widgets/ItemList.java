// Written from its caller (app.checkout3.RoutePresenter, the transaction list): the list view of that screen.
package widgets;

import java.util.ArrayList;
import java.util.List;

import formatters.ItemFormatter;
import views.Listener;

/** A list of items shown through a formatter; a click on an item goes to the listener with the item. */
public final class ItemList {
    public final List<Object> items = new ArrayList<>();
    public Listener onClick;
    public ItemFormatter formatter;

    public void setOnClick(Listener onClick) {
        this.onClick = onClick;
    }

    public void setFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
    }

    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
    }

    /** The text shown for the item at position (the formatter's, or the item's own text). */
    public Object textAt(int position) {
        Object item = items.get(position);
        return formatter != null ? formatter.apply(item) : String.valueOf(item);
    }

    /** A click on the item at position. */
    public void click(int position) {
        if (onClick != null) {
            onClick.accept(items.get(position));
        }
    }
}
