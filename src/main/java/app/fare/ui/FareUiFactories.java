package app.fare.ui;

import java.util.function.Function;

/** Maps a screen flow's views to the widgets of its list and receiver presenters (kind: which one). */
public final class FareUiFactories implements Function<Object, Object> {
    public final int kind;

    public FareUiFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 6, 7: screen/flow/ScreenFlow.kt (view -> exit action, image)
            // kind 25: screen/flow/ScreenFlow.kt (view -> url events)
            default:
                return value;
        }
    }
}
