/*
 * Extends ScreenController with two public presenter fields, stateSource and eventSource, which
 * the constructor leaves null. It also exposes the inherited navigation button through
 * getExitAction.
 */
package app.receiver;

import app.presenter3.TextPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.CardPresenter;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;

public final class ReceiverPresenter extends ScreenController {
    public ValuePresenter stateSource;
    public ItemsPresenter eventSource;

    public ReceiverPresenter(AttachSource attachSource) {
        super(attachSource);
    }

    /** The toolbar's back button (navigationButton), as the topics screen subscribes to it. */
    public final CardPresenter getExitAction() {
        return navigationButton;
    }
}
