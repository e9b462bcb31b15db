package items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Holds the list of items a screen shows; setItems replaces it with a copy of the new list. */
public class ItemsHolder {
    private List<Object> items = Collections.emptyList();

    public void setItems(List<?> newItems) {
        items = Collections.unmodifiableList(new ArrayList<Object>(newItems));
    }

    public List<Object> getItems() {
        return items;
    }
}
