package app.auth;

import java.util.function.Function;

/** Maps the phone sign-in screen's view to the widget each of its presenters binds, one per kind. */
public final class AuthPresenterFactories implements Function<Object, Object> {
    public final int kind;

    public AuthPresenterFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 21..29: screen/flow/ScreenFlow.kt (view -> exit button, company info button, international number,
            //   loading view, country button, country flag, national number input, terms checkbox, header text)
            default:
                return value;
        }
    }
}
