package documents;

import app.items.ItemSpec;
import app.messages.ProfileDocument;

/**
 * A row of the documents list, showing one profile document: its row spec with no text entered,
 * not picked, its pattern checked.
 */
public class DocumentItem extends ItemSpec {

    public DocumentItem(ProfileDocument document) {
        super(document, null, false, false);
    }
}
