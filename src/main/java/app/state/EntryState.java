package app.state;

import app.messages.ProfileDocument;

/** The state of one profile document in the documents list: loaded details, and the enabled, loading and failed flags. */
public final class EntryState {
    public ProfileDocument document;
    public Object details;
    public boolean enabled;
    public boolean loading;
    public boolean failed;

    public EntryState(ProfileDocument document) {
        this.document = document;
    }
}
