package app.layout;

import app.map.overlay2.TextState;
import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;

/**
 * Presenters of a simple form screen: its toolbar, a subtitle, the main button and a footer text.
 * They are public mutable fields the screen's flow fills in after construction.
 */
public final class ScreenLayout extends ScreenController {
    public TitlePresenter toolbar;
    public TextState subtitle;
    public TextPresenter textPresenter;
    public TextState footer;

    public ScreenLayout(final AttachSource attachSource) {
        super(attachSource);
    }
}
