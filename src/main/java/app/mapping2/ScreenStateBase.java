/*
 * A ScreenController built only from an attach source; its four public presenter fields start null
 * and must be assigned by whoever holds the instance.
 */
package app.mapping2;

import app.presenter2.ScreenController;

import app.presenter3.ItemsPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.AttachSource;

public final class ScreenStateBase extends ScreenController {
    public ValuePresenter pageStore;
    public ItemsPresenter selectionStore;
    public ValuePresenter retryStore;
    public ValuePresenter sortStore;

    public ScreenStateBase(AttachSource attachSource) {
        super(attachSource);
    }
}
