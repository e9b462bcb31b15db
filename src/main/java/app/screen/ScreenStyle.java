// Written from its caller (app.checkout3.UserInfoPresenter: new ScreenStyle(11), set as its screen's action factory): the user info screen's command wrapper.
package app.screen;

import app.pairs.TypedValue2;
import app.ride.ui.EnumPayloadEvent;

import java.util.function.BiFunction;

/**
 * Wraps a presenter's command and its value in the event its screen reads: the user info screen
 * (kind 11, StateStore's profile kind) reads a ProfileEvent; other kinds the plain event.
 */
public final class ScreenStyle implements BiFunction {
    public final int kind;

    public ScreenStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public TypedValue2 apply(Object action, Object value) {
        switch (kind) {
            case 11:
                return new app.events2.ProfileEvent((Enum) action, value);
            default:
                return new EnumPayloadEvent((Enum) action, value);
        }
    }
}
