package web;

import state.ClickableImageState;
import state.ValueState;

/** The web page screen as its presenter sees it: the page shown and the back button. */
public interface WebBrowserView extends app.receiver2.IntentScreen {
    ValueState<WebContent> webContent();

    ClickableImageState backButton();
}
