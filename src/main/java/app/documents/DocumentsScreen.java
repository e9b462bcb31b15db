package app.documents;

import app.presenter2.ScreenController;

import app.presenter3.ItemsPresenter;
import app.presenter3.AttachSource;

/**
 * Screen holder; eventBus is set after construction.
 */
public final class DocumentsScreen extends ScreenController {
    public ItemsPresenter eventBus;
    /** The toolbar's back button (statusLoader), under the name the workflow reads it by. */
    public final app.presenter3.CardPresenter exitSubject = statusLoader;

    /** The toolbar (statusLoader) and the progress (timerState), under the names the selection presenter binds them by. */
    public final app.presenter3.CardPresenter titleLabel = statusLoader;
    public final app.presenter3.ViewPresenter progressView = timerState;
    /** The profile item list (eventBus), under the name the selection presenter binds it by; set with eventBus. */
    public ItemsPresenter itemsList;

    public DocumentsScreen(AttachSource source) {
        super(source);
    }
}
