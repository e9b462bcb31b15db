package mappers;

import java.util.function.Function;

/** Maps the main menu's profile and bonus streams before they are combined (kind: which one). */
public final class MenuMapper implements Vh.i_2, Function<Object, Object> {
    public final int kind;

    public MenuMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 14: app/checkout3/MainMenuPresenter.java (bonuses, joined with the profile)
            // kind 24: app/checkout3/MainMenuPresenter.java (stored profile updates)
            default:
                return value;
        }
    }
}
