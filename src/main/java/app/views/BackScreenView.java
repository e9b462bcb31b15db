// Written from its callers (ExitAwarePresenter kind 0): the plain back screen's view state, a toolbar with a back button and a subtitle.
package app.views;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ValuePresenter;

public final class BackScreenView extends ScreenController {
    /** The subtitle line (the content title). */
    public ValuePresenter subtitle;
    /** The toolbar's back button, which ends the screen. */
    public final CardPresenter exitSubject = statusLoader;

    public BackScreenView(AttachSource source) {
        super(source);
    }
}
