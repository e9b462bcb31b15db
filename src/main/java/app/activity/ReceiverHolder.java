/*
 * Holds presenters that other code assigns after construction. The class itself only passes its
 * attach source to ScreenController and reads none of these fields.
 */
package app.activity;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

public final class ReceiverHolder extends ScreenController {
    /**
     * These public fields stay null until a caller assigns them.
     */
    public ListPresenter connectivityReceiver;
    public ValuePresenter firstReceiver;
    public MappedPresenter intentFilter;
    public ValuePresenter secondReceiver;

    // The presenters the wallet screen binder assigns, under the names it reads them by.
    public ListPresenter avatar;
    public ValuePresenter titleLabel;
    public ValuePresenter messageLabel;
    public MappedPresenter actionButton;

    public ReceiverHolder(AttachSource attachSource) {
        super(attachSource);
    }
}
