package app.lambdas.topics;

import app.intents.CheckState;
import ui.event.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Turns the topics screen's action and its value into the event sent to its presenter; kind 2 is
 * the feedback topics screen.
 */
public final class TopicMappers implements BiFunction<Object, Object, Object> {
    public final int kind;

    public TopicMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 2:
                // The cast checks that the action belongs to the topics screen; TopicsController handles it as a CheckEffect.
                return new app.intents.CheckEffect((CheckState) action, value);
            default:
                return new ScreenEvent((Enum) action, value);
        }
    }
}
