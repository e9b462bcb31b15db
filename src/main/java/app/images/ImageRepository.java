package app.images;

import app.core3.DocumentStore;
import app.messages.ProfileDocument;
import app.rx.Observable2;

import java.util.LinkedHashMap;

/** The documents that hold the passenger's shared images, read from the document store by key. */
public final class ImageRepository {
    public final DocumentStore store;

    public ImageRepository(DocumentStore store) {
        this.store = store;
    }

    /** The stored documents now, then after every change (the image share screen combines them as a collection). */
    public Observable2 observeDocuments() {
        LinkedHashMap<String, ProfileDocument> now;
        synchronized (store.documents) {
            now = new LinkedHashMap<>(store.documents);
        }
        return store.subject.startWith(now).map(map -> new java.util.ArrayList<>(((java.util.Map) map).values()));
    }

    /** The document stored under the key, or null. */
    public ProfileDocument findDocument(String key) {
        synchronized (store.documents) {
            return key == null ? null : store.documents.get(key);
        }
    }
}
