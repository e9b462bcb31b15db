package mappers;

import java.util.function.Function;

/**
 * Maps the main menu's bonus stream before it is combined (kind 14), and filters its stored
 * profile updates (kind 24).
 */
public final class MenuMapper implements Vh.i_2, Vh.j_2, Function<Object, Object> {
    public final int kind;

    public MenuMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // kind 14: app/checkout3/MainMenuPresenter.java (bonuses, joined with the profile)
            default:
                return value;
        }
    }

    /**
     * Kind 24 (app/checkout3/MainMenuPresenter.java, stored profile updates): keeps each state the
     * profile store holds (an Optional, empty while no profile is stored), so the menu builds
     * before a profile is known.
     */
    @Override
    public boolean test(Object value) {
        return value != null;
    }
}
