package app.core3;

import app.edit.PendingDocument;
import app.rx.subjects.StateSubject;

import java.util.LinkedHashMap;

/**
 * The passenger's profile documents (their entries) by name, with the stream that tells of each change to them. A
 * kind 1 DelegateHandler is one (its delegate is this map): the app's store and the document
 * manager's repository.
 */
public class DocumentStore {
    public LinkedHashMap<String, PendingDocument> documents = new LinkedHashMap<>();
    /** Gets the whole document map after every change. */
    public final StateSubject subject = StateSubject.create();

    /** Puts a document's entry under its name and tells the observers. */
    public void put(String key, PendingDocument document) {
        synchronized (documents) {
            documents.put(key, document);
            subject.onNext(new LinkedHashMap<>(documents));
        }
    }
}
