package screen.flow;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;

import java.util.function.Function;

/** Resolves the sign-in flow screens' views (phone, web confirm, feedback details, topics) for their presenters, one per kind. */
public final class FlowPresenterFactories implements Function<Object, Object> {
    public final int kind;

    public FlowPresenterFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                // kind 0: screen/flow/ScreenFlow.kt (terms button)
                return value;
            case 1:
                // kind 1: screen/flow/ScreenFlow.kt (request code button)
                return value;
            case 10:
                // kind 10: screen/flow/ScreenFlow.kt (exit action)
                return value;
            case 11:
                // kind 11: screen/flow/ScreenFlow.kt (content events)
                return value;
            case 12:
                // kind 12: screen/flow/ScreenFlow.kt (url clicks)
                return value;
            case 14:
                // kind 14: screen/flow/ScreenFlow.kt (title text): the feedback screen's text (its view 0)
                return ((FeedbackDetailsActivity) value).replyLazy.getValue();
            case 15:
                // kind 15: screen/flow/ScreenFlow.kt (details input): its text field (view 1)
                return ((FeedbackDetailsActivity) value).submitLazy.getValue();
            case 16:
                // kind 16: screen/flow/ScreenFlow.kt (send button): its button (view 2)
                return ((FeedbackDetailsActivity) value).tripLazy.getValue();
            case 22:
                // kind 22: screen/flow/ScreenFlow.kt (the topics screen's text)
                return ((com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity) value).descriptionLazy.getValue();
            case 23:
                // kind 23: screen/flow/ScreenFlow.kt (topic list)
                return ((com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity) value).topicsLazy.getValue();
            case 24:
                // kind 24: screen/flow/ScreenFlow.kt (selected topic, sent as SELECT_TOPIC): the clicked row's topic
                return ((app.events.ItemClickEvent) value).item;
            default:
                return value;
        }
    }
}
