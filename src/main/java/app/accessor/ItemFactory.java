package app.accessor;

import app.edit.PendingDocument;
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity;

import java.util.function.Function;

/**
 * The documents screen's item functions: 0 picks the screen's image-document view for its
 * presenter, 1 makes a row model from a document row (the store's entry).
 */
public final class ItemFactory implements Function<Object, Object> {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return ((PassengerDocumentsActivity) value).imageDocumentState();
        }
        return new ItemModel((PendingDocument) value);
    }
}
