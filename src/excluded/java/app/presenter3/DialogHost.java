package app.presenter3;

import app.map.overlay2.DialogPresenter;

/**
 * Where a screen's presenter shows its dialogs: the dialogs field of a screen state (its
 * FilteredPresenter) is one.
 */
public interface DialogHost extends DialogPresenter {
}
