package app.wallet.screen;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;

/** The wallet's mode list screen state: a title and the list of modes; ScreenBinder assigns both. */
public final class FlowScreen0 extends ScreenController {
    public ValuePresenter titleLabel;
    public ListPresenter2 modeList;

    public FlowScreen0(AttachSource source) {
        super(source);
    }
}
