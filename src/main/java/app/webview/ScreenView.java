package app.webview;

import state.ControlState;

/** The view of a web page screen: its toolbar, which the presenter may hide. */
public class ScreenView {
    public final ControlState toolbar;

    public ScreenView(ControlState toolbar) {
        this.toolbar = toolbar;
    }
}
