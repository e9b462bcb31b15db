package app.catalog;

import app.messages.ProfileDocument;

import java.util.Optional;

/** The profile documents the server sent: their stream, one by key, and the selected one. */
public interface DocumentSource {
    /** The current documents first, then each change. */
    Sh.l observeDocuments();

    /** The document stored under the key, or null. */
    ProfileDocument getDocument(String key);

    Optional getSelected();
}
