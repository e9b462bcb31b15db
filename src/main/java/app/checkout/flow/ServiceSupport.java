// Written from its caller ScreenFactory (kind 10, a feedback topic chosen on TopicsController): the support screen for one feedback category.
package app.checkout.flow;

import app.messages.FeedbackCategory;
import events.Cache;

public class ServiceSupport extends BaseLocationScreen {
    public final FeedbackCategory category;

    public ServiceSupport(Cache cache, FeedbackCategory category) {
        super(cache);
        this.category = category;
    }
}
