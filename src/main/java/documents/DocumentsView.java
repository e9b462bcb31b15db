package documents;

import events.ActionView;
import model.Image;
import ui.ButtonState;
import ui.ListState;
import ui.TextFieldState;
import ui.TextState;
import ui.ValueState;

/**
 * The passenger's documents screen as its presenter sees it: the title, the message, the list of
 * documents (image rows and text rows), the image being added, and the save button.
 */
public interface DocumentsView extends ActionView {
    ValueState imageDocumentState();

    TextState title();

    TextState message();

    ListState documentsList();

    ButtonState saveButton();

    /** A text row: the field the document's text is typed into. */
    interface TextItem {
        TextFieldState textField();
    }

    /** An image row: the document's name, whether it is required, and its picture. */
    interface ImageItem {
        TextState requiredText();

        TextState name();

        ValueState<ImageDocument> image();
    }

    /** A document's picture and its status (a code of s.ImageDocumentStatus; 0 is none). */
    final class ImageDocument {
        public final int status;
        public final Image image;

        public ImageDocument(int status, Image image) {
            this.status = status;
            this.image = image;
        }
    }
}
