package app.tipsview;

import app.presenter3.TextPresenter;
import app.presenter3.ViewPresenter;

/**
 * The views of the tips screen: its header and the tip picker.
 */
public final class ScreenView {
    public TextPresenter header;
    public ViewPresenter tipPicker;
}
