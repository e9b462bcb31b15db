/*
 * Keeps the latest list of profile documents indexed by name and publishes each replacement list
 * to subscribers. Until the first replacement, lookups return an empty Optional, which tells not
 * loaded apart from loaded with no items.
 */
package app.cache;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import app.messages.ProfileDocument;
import app.subjects.EventSubject;

public final class ObservableItems {

    public final EventSubject<List<ProfileDocument>> publisher;
    public final LinkedHashMap<String, ProfileDocument> itemsById;
    /** The same map as itemsById, under the name the document catalog reads. */
    public final LinkedHashMap<String, ProfileDocument> items;
    public boolean loaded;


    public ObservableItems() {
        publisher = new EventSubject<>();
        itemsById = new LinkedHashMap<>();
        items = itemsById;
        loaded = false;
    }

    public final Optional<Collection<ProfileDocument>> findItems() {
        if (loaded) {
            // values is a live view, so a later replaceItems changes what a caller already holds.
            return Optional.of(itemsById.values());
        }
        return Optional.empty();
    }

    public final void replaceItems(List items) {
        itemsById.clear();

        // Duplicate names keep the last item, at the first one's position.
        for (final ProfileDocument item : (List<ProfileDocument>) items) {
            itemsById.put(item.name, item);
        }
        // loaded is set before publishing so subscribers that call findItems see the new items.
        loaded = true;
        publisher.onNext(items);
    }

    /** findItems under the name the document catalog calls it by. */
    public final Optional<Collection<ProfileDocument>> getSelected() {
        return findItems();
    }
}
