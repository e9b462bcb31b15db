package app.image.screen;

import java.util.function.BiFunction;
import ui.event.ScreenEventI;

/**
 * Builds the screen action a request helper emits from its label and value (kind 0: the card info
 * screen's CardInfoEvent, kind 4: the broadcast screens' ScreenEvent2; screen/flow/ScreenFlow.kt).
 */
public final class ImageScreenMappers implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ImageScreenMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object label, Object value) {
        return new ScreenEventI((Enum) label, value);
    }
}
