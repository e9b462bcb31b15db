/*
 * A screen whose content and item presenters are null after construction;
 * SessionController.createDelegate sets them right after building it.
 */
package app.sessions;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;

public final class SessionScreen extends ScreenController {
    public ValuePresenter contentLoader;
    public ItemsPresenter eventBus;

    public SessionScreen(AttachSource source) {
        super(source);
    }
}
