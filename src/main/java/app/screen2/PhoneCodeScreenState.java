package app.screen2;

import app.presenter3.AttachSource;
import app.presenter3.HeaderListController;
import app.presenter3.TextPresenter;
import app.toolbar.ToolbarScreenState;

/**
 * Holds the presenters of the phone code picker: the toolbar's close button, the search field and
 * the list of codes. Fields start unset and are filled in after the source is attached.
 */
public final class PhoneCodeScreenState extends ToolbarScreenState {
    public TextPresenter searchField;
    public HeaderListController codeList;

    public PhoneCodeScreenState(AttachSource source) {
        super(source);
    }
}
