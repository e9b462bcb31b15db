package app.documents;

import app.presenter2.ScreenController;

import app.presenter3.ItemsPresenter;
import app.presenter3.AttachSource;

/**
 * Screen holder; eventBus is set after construction.
 */
public final class DocumentsScreen extends ScreenController {
    public ItemsPresenter eventBus;

    public DocumentsScreen(AttachSource source) {
        super(source);
    }
}
