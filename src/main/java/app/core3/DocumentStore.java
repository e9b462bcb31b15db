package app.core3;

import app.messages.ProfileDocument;
import app.rx.subjects.StateSubject;

import java.util.LinkedHashMap;

/**
 * The passenger's profile documents by key, with the stream that tells of each change to them. A
 * kind 1 DelegateHandler is one (its delegate is this map): the app's store and the document
 * manager's repository.
 */
public class DocumentStore {
    public LinkedHashMap<String, ProfileDocument> documents = new LinkedHashMap<>();
    /** Gets the whole document map after every change. */
    public final StateSubject subject = StateSubject.create();

    /** Puts a document under its key and tells the observers. */
    public void put(String key, ProfileDocument document) {
        synchronized (documents) {
            documents.put(key, document);
        }
        subject.onNext(new LinkedHashMap<>(documents));
    }
}
