package app.menu;

import ui.event.MenuToggleAction;
import ui.event.MenuToggleEvent;

import java.util.function.BiFunction;

/** Builds the event a menu screen sends from an action and its value; kind 16 makes a MenuToggleEvent. */
public final class MenuResultMapper implements BiFunction {
    public final int kind;

    public MenuResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object action, Object value) {
        switch (kind) {
            case 16:
                return new MenuToggleEvent((MenuToggleAction) action, value);
            default:
                throw new IllegalStateException("Unknown menu event kind " + kind);
        }
    }
}
