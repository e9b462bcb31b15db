package web;

import state.ClickableImageState;
import state.ValueState;

/** The web page screen as its presenter sees it: the page shown and the back button. */
public interface WebBrowserView {
    ValueState<WebContent> webContent();

    ClickableImageState backButton();
}
