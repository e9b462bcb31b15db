// Written from its callers: the router the feedback topics screen opens a topic's screen with (TopicsController).
package app.navigation;

import java.util.function.Consumer;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;

import app.base.BaseComponent;
import app.events3.CardScanResult;

/**
 * Opens the screen for the controller id it receives, through the component's navigator. Kind 0
 * opens the feedback details screen of the chosen topic; any other kind closes the screen with
 * that id.
 */
public final class KindWrapper implements Consumer<Integer> {
    public final BaseComponent component;
    public final int kind;

    public KindWrapper(BaseComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public void accept(Integer id) {
        ActivityNavigator navigator = (ActivityNavigator) component.navigator;
        if (kind == 0) {
            navigator.openScreen(FeedbackDetailsActivity.class, id, CardScanResult.RIGHT_TO_LEFT);
        } else {
            navigator.closeScreen(id);
        }
    }
}
