package app.images;

import app.cache.ObservableItems;
import app.messages.ProfileDocument;
import app.rx.Observable2;

import java.util.ArrayList;

/** The documents a document screen lists (the profile's or the tariffs'), read from their list by code. */
public final class ImageRepository {
    public final ObservableItems store;

    public ImageRepository(ObservableItems store) {
        this.store = store;
    }

    /** The listed documents now, then each new list (the image share screen combines them as a collection). */
    public Observable2 observeDocuments() {
        return ((Observable2) store.publisher).startWith((Object) new ArrayList<>(store.items.values()));
    }

    /** The listed document with the code, or null. */
    public ProfileDocument findDocument(String key) {
        for (ProfileDocument document : new ArrayList<>(store.items.values())) {
            if (document.code.equals(key)) {
                return document;
            }
        }
        return null;
    }
}
