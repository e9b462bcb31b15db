package app.presenter3;

import app.map.overlay2.DialogPresenter;
import app.proto.NamedState;

/**
 * Where a screen's presenter shows its dialogs: the dialogs field of a screen state (its
 * FilteredPresenter) is one.
 */
public interface DialogHost extends DialogPresenter<NamedState> {
    /**
     * Only a screen's dialogs presenter (FilteredOverlayBase.show) shows dialogs; the other
     * presenters that bind a view of the screen have no dialog to show.
     */
    @Override
    default void show(NamedState dialog) {
        throw new UnsupportedOperationException(getClass().getName() + " shows no dialogs");
    }
}
