package app.items;

import app.messages.ProfileDocument;

/**
 * What a document row is built from: the document, the text entered for it (null when none was
 * entered), whether it is picked, and whether its pattern check is skipped.
 */
public class ItemSpec {
    public final ProfileDocument document;
    public final String text;
    public final boolean selected;
    public final boolean skipValidation;

    public ItemSpec(ProfileDocument document, String text, boolean selected, boolean skipValidation) {
        this.document = document;
        this.text = text;
        this.selected = selected;
        this.skipValidation = skipValidation;
    }
}
