/*
 * Holds the compose screen's message-body, attachment-list and recipient-text presenters;
 * ComposePresenter.createDelegate assigns them right after construction.
 */
package app.compose;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;

public final class ComposeViewModel extends ScreenController {
    public MappedPresenter body;
    public ListPresenter2 attachments;
    public TextPresenter recipients;

    public ComposeViewModel(AttachSource attachSource) {
        super(attachSource);
    }
}
